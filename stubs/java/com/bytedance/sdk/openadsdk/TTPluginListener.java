// Stand-in for the ad SDK's TTPluginListener (bridge files only).
package com.bytedance.sdk.openadsdk;

public interface TTPluginListener {
}
