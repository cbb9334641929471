// Stand-in for the ad SDK's BaseEventBridge (bridge files only); events go nowhere.
package com.bytedance.sdk.openadsdk.api;

import com.bykv.vk.openvk.api.proto.EventListener;

import valueset.CallbackResult;

public class BaseEventBridge {
    protected EventListener eventListener;

    protected boolean isDisabled() {
        return false;
    }

    protected void notifyEvent(int code, CallbackResult result) {
    }

    protected void notifySimpleEvent(int code) {
    }
}
