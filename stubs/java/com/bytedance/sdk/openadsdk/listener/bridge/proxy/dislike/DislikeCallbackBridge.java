// Stand-in for the ad SDK's DislikeCallbackBridge (bridge files only).
package com.bytedance.sdk.openadsdk.listener.bridge.proxy.dislike;

import com.bytedance.sdk.openadsdk.TTAdDislike;

public class DislikeCallbackBridge {
    public DislikeCallbackBridge(TTAdDislike.DislikeInteractionCallback callback) {
    }
}
