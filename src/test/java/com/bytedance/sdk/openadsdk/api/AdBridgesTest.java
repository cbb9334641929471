/*
 * Checks that two ad SDK bridges answer calls keyed by an integer. DownloadInfoBridge answers key
 * 223701 with the hash code of the DownloadShortInfo it wraps. PluginBridge answers key 4 with a
 * null ClassLoader when the ValueSet names a plugin that is not installed.
 */
package com.bytedance.sdk.openadsdk.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.api.download.DownloadInfoBridge;
import com.bytedance.sdk.openadsdk.api.plugin.bridge.PluginBridge;
import com.ss.android.download.api.model.DownloadShortInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdBridgesTest {
    @Test
    public void bridgesAnswerTheHashCodeAndNoClassLoaderForAMissingPlugin() {
        DownloadShortInfo info = new DownloadShortInfo();
        // The expected value is boxed to Integer so that assertEquals compares it with the Integer
        // that call returns for the requested type.
        assertEquals(Integer.valueOf(info.hashCode()), new DownloadInfoBridge(info).call(223701, null, Integer.class));

        // The stub gives the same string for every key and null for every object key, so any key
        // PluginBridge reads names "not.installed".
        ValueSet missingPlugin = new ValueSet() {
            @Override
            public String stringValue(int key) {
                return "not.installed";
            }

            @Override
            public <T> T objectValue(int key, Class<T> valueType) {
                return null;
            }
        };
        assertNull(PluginBridge.getInstance().call(4, missingPlugin, ClassLoader.class));
    }
}
