/*
 * Turns each download-status callback into an event on the wrapped EventListener. Callbacks about
 * one download wrap the DownloadShortInfo in a new DownloadInfoBridge under key 223607, with the
 * percent under 223608 where one is given. onDownloadStart instead wraps the model and controller
 * under 223201 and 223203, the same keys ItemClickListener uses. The event codes run from 223600
 * for idle to 223606 for finished. When isDisabled() is true every callback still notifies, with a
 * null result or no payload.
 */
package com.bytedance.sdk.openadsdk.api.download;

import com.bykv.vk.openvk.api.proto.EventListener;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.ss.android.download.api.download.DownloadController;
import com.ss.android.download.api.download.DownloadModel;
import com.ss.android.download.api.download.DownloadStatusChangeListener;
import com.ss.android.download.api.model.DownloadShortInfo;

import com.bytedance.sdk.openadsdk.api.BaseEventBridge;
import valueset.CallbackResult;
import valueset.ValueSetBuilder;

/**
 * 下载状态回调处理
 */
public class DownloadStatusListener extends BaseEventBridge implements DownloadStatusChangeListener {

    public DownloadStatusListener(EventListener listener) {
        this.eventListener = listener;
    }

    /**
     * For example, onDownloadActive(info, 42) sends event 223602 carrying {223607: bridge over
     * info, 223608: 42}. onDownloadPaused builds the same shape under event 223603.
     */
    @Override
    public void onDownloadActive(DownloadShortInfo info, int percent) {
        CallbackResult callbackResult = null;
        if (!isDisabled()) {
            ValueSetBuilder builder = ValueSetBuilder.create();
            // The bridge keeps a reference to info rather than copying its fields, so the receiver
            // reads whatever the info object holds at the moment it queries the bridge.
            builder.map.put(223607, new DownloadInfoBridge(info));
            builder.putInt(223608, percent);
            ValueSet valueSet = builder.build();
            callbackResult = new CallbackResult(false, -1, null, valueSet);
        }
        notifyEvent(223602, callbackResult);
    }

    @Override
    public void onDownloadFailed(DownloadShortInfo info) {
        CallbackResult callbackResult = null;
        if (!isDisabled()) {
            ValueSetBuilder builder = ValueSetBuilder.create();
            builder.map.put(223607, new DownloadInfoBridge(info));
            ValueSet valueSet = builder.build();
            callbackResult = new CallbackResult(false, -1, null, valueSet);
        }
        notifyEvent(223604, callbackResult);
    }

    @Override
    public void onDownloadFinished(DownloadShortInfo info) {
        CallbackResult callbackResult = null;
        if (!isDisabled()) {
            ValueSetBuilder builder = ValueSetBuilder.create();
            builder.map.put(223607, new DownloadInfoBridge(info));
            ValueSet valueSet = builder.build();
            callbackResult = new CallbackResult(false, -1, null, valueSet);
        }
        notifyEvent(223606, callbackResult);
    }

    @Override
    public void onDownloadPaused(DownloadShortInfo info, int percent) {
        CallbackResult callbackResult = null;
        if (!isDisabled()) {
            ValueSetBuilder builder = ValueSetBuilder.create();
            builder.map.put(223607, new DownloadInfoBridge(info));
            builder.putInt(223608, percent);
            ValueSet valueSet = builder.build();
            callbackResult = new CallbackResult(false, -1, null, valueSet);
        }
        notifyEvent(223603, callbackResult);
    }

    @Override
    public void onDownloadStart(DownloadModel model, DownloadController controller) {
        CallbackResult callbackResult = null;
        if (!isDisabled()) {
            ValueSetBuilder builder = ValueSetBuilder.create();
            builder.map.put(223201, new DownloadModelBridge(model));
            builder.map.put(223203, new DownloadControllerBridge(controller));
            ValueSet valueSet = builder.build();
            callbackResult = new CallbackResult(false, -1, null, valueSet);
        }
        notifyEvent(223601, callbackResult);
    }

    @Override
    public void onInstalled(DownloadShortInfo info) {
        CallbackResult callbackResult = null;
        if (!isDisabled()) {
            ValueSetBuilder builder = ValueSetBuilder.create();
            builder.map.put(223607, new DownloadInfoBridge(info));
            ValueSet valueSet = builder.build();
            callbackResult = new CallbackResult(false, -1, null, valueSet);
        }
        notifyEvent(223605, callbackResult);
    }

    @Override
    public void onIdle() {
        notifySimpleEvent(223600);
    }
}
