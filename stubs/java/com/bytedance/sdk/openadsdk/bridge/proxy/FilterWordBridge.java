// Stand-in for the ad SDK's FilterWordBridge (bridge files only).
package com.bytedance.sdk.openadsdk.bridge.proxy;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bytedance.sdk.openadsdk.FilterWord;

public class FilterWordBridge implements FilterWord {
    public FilterWordBridge(Bridge bridge) {
    }
}
