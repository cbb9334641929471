// Stand-in for the ad SDK's PersonalizationPrompt (bridge files only).
package com.bytedance.sdk.openadsdk;

public interface PersonalizationPrompt {
}
