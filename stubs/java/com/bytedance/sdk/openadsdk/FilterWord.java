// Stand-in for the ad SDK's FilterWord (bridge files only).
package com.bytedance.sdk.openadsdk;

public interface FilterWord {
}
