/*
 * Dispatches plugin requests that arrive as numeric codes to Zeus and PluginManager. The argument
 * sits at key 0 of the incoming ValueSet: a plugin name for most codes, and a TTPluginListener for
 * code 106. getPlugin() turns the name into a Plugin for the codes that need one. A single shared
 * instance is obtained through getInstance(), and values() advertises one integer under key 10000.
 */
package com.bytedance.sdk.openadsdk.api.plugin.bridge;

import android.text.TextUtils;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.pangle.Zeus;
import com.bytedance.pangle.plugin.Plugin;
import com.bytedance.sdk.openadsdk.TTAppContextHolder;
import com.bytedance.sdk.openadsdk.TTPluginListener;
import com.bytedance.sdk.openadsdk.api.plugin.PluginManager;

import valueset.ValueSetBuilder;

/**
 * 插件化接口联通层
 */
public final class PluginBridge implements Bridge {

    /**
     * volatile ensures that the unlocked null check in getInstance() sees a fully built instance
     * once another thread has published it. The second check inside the lock stops two threads
     * that both saw null from each creating an instance.
     */
    private static volatile PluginBridge instance = null;
    public static PluginBridge getInstance() {
        if (instance == null) {
            synchronized (PluginBridge.class) {
                if (instance == null) {
                    instance = new PluginBridge();
                }
            }
        }

        return instance;
    }

    @Override
    public <T> T call(int i, ValueSet valueSet, Class<T> cls) {
        Plugin plugin = null;
        switch (i) {
            case 4: // INVOKE_PLUGIN_LOAD_PLUGIN_CLASSLOADER
                plugin = getPlugin(valueSet);
                return (T) ((plugin != null) ? plugin.mClassLoader : null);
            case 5: // INVOKE_PLUGIN_LOAD_PLUGIN
                return (T) Boolean.valueOf(valueSet != null ? Zeus.loadPlugin(valueSet.stringValue(0)) : false);
            case 6: // INVOKE_PLUGIN_LOAD_PLUGIN_INSTALLED
                return (T) Boolean.valueOf(valueSet != null ? Zeus.isPluginInstalled(valueSet.stringValue(0)) : false);
            case 7: // INVOKE_PLUGIN_LOAD_PLUGIN_LOADED
                return (T) Boolean.valueOf(valueSet != null ? Zeus.isPluginLoaded(valueSet.stringValue(0)) : false);
            case 8: // INVOKE_PLUGIN_GET_PLUGIN_VERSION
                String version = (valueSet != null) ? PluginManager.getPluginVersion(valueSet.stringValue(0)) : "";
                return (T) (TextUtils.isEmpty(version) ? "0.0.0.0" : version);
            default:
                break;
        }
        switch (i) {
            // Returns null whether or not the plugin existed, so the caller gets no success flag.
            case 100:
                if (valueSet != null) {
                    Zeus.unInstallPlugin(valueSet.stringValue(0));
                }
                break;
            case 101:
                plugin = getPlugin(valueSet);
                if (plugin != null) {
                    return (T) Integer.valueOf(plugin.getApiVersionCode());
                }
                return null;
            case 102:
                plugin = getPlugin(valueSet);
                if (plugin != null) {
                    return (T) Integer.valueOf(plugin.getInternalVersionCode());
                }
                return null;
            case 103:
                plugin = getPlugin(valueSet);
                if (plugin != null) {
                    return (T) Integer.valueOf(plugin.getVersion());
                }
                return null;
            case 104:
                // Codes 104 and 105 make the same Zeus calls as codes 7 and 6.
                return (T) Boolean.valueOf(valueSet != null ? Zeus.isPluginLoaded(valueSet.stringValue(0)) : false);
            case 105:
                return (T) Boolean.valueOf(valueSet != null ? Zeus.isPluginInstalled(valueSet.stringValue(0)) : false);
            case 106:
                // A listener is registered only when key 0 holds a non-null TTPluginListener. The
                // PluginManager is looked up with the context from TTAppContextHolder.
                TTPluginListener listener = null;
                if (valueSet != null) {
                    listener = valueSet.objectValue(0, TTPluginListener.class);
                }
                if (listener != null) {
                    PluginManager.getInstance(TTAppContextHolder.getContext()).addPluginListener(listener);
                }
                break;
            default:
                break;
        }
        return null;
    }

    @Override
    public ValueSet values() {
        ValueSetBuilder builder = ValueSetBuilder.create();
        builder.putInt(10000, 4);
        return builder.build();
    }

    private Plugin getPlugin(ValueSet valueSet) {
        // A null valueSet, or a null or empty name, returns null before Zeus is asked. Codes 4 and
        // 101–103 therefore return null for such input.
        if (valueSet == null) {
            return null;
        }
        String pluginName = valueSet.stringValue(0);
        if (TextUtils.isEmpty(pluginName)) {
            return null;
        }
        return Zeus.getPlugin(pluginName);
    }
}
