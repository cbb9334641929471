// Stand-in for the ad SDK's PluginManager (bridge files only); there are no plugins.
package com.bytedance.sdk.openadsdk.api.plugin;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTPluginListener;

public final class PluginManager {
    public static PluginManager getInstance(Context context) {
        return null;
    }

    public static String getPluginVersion(String name) {
        return null;
    }

    public void addPluginListener(TTPluginListener listener) {
    }
}
