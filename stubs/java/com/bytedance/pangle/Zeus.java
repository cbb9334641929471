// Stand-in for the ad SDK's plugin host Zeus (bridge files only); there are no plugins.
package com.bytedance.pangle;

import com.bytedance.pangle.plugin.Plugin;

public final class Zeus {
    public static Plugin getPlugin(String name) {
        return null;
    }

    public static boolean loadPlugin(String name) {
        return false;
    }

    public static boolean isPluginInstalled(String name) {
        return false;
    }

    public static boolean isPluginLoaded(String name) {
        return false;
    }

    public static void unInstallPlugin(String name) {
    }
}
