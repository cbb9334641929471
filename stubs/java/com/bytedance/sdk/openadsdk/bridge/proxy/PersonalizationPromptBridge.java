// Stand-in for the ad SDK's PersonalizationPromptBridge (bridge files only).
package com.bytedance.sdk.openadsdk.bridge.proxy;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bytedance.sdk.openadsdk.PersonalizationPrompt;

public class PersonalizationPromptBridge implements PersonalizationPrompt {
    public PersonalizationPromptBridge(Bridge bridge) {
    }
}
