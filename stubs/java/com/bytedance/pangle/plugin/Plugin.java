// Stand-in for the ad SDK's plugin description (bridge files only).
package com.bytedance.pangle.plugin;

public class Plugin {
    public ClassLoader mClassLoader;

    public int getApiVersionCode() {
        return 0;
    }

    public int getInternalVersionCode() {
        return 0;
    }

    public int getVersion() {
        return 0;
    }
}
