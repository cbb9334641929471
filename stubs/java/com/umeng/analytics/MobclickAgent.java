// Stand-in for the analytics SDK's MobclickAgent; events are neither recorded nor sent.
package com.umeng.analytics;

import android.content.Context;

public final class MobclickAgent {
    private MobclickAgent() {
    }

    public static void onEvent(Context context, String eventId) {
    }
}
