// Stand-in for the ad SDK's CSJAdError; the placeholder ads never fail, so none is ever made.
package com.bytedance.sdk.openadsdk;

public interface CSJAdError {
    String getMsg();
}
