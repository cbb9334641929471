// Stand-in for the ad SDK's TTAppContextHolder (bridge files only); it holds no context.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAppContextHolder {
    public static Context getContext() {
        return null;
    }
}
