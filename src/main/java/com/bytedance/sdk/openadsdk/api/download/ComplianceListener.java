/*
 * Forwards the download library's compliance-dialog callbacks to the wrapped EventListener through
 * the inherited notify helpers. A dialog decision becomes event 223100 with the boolean under key
 * 223101, and a market failure becomes event 223110 with no payload.
 */
package com.bytedance.sdk.openadsdk.api.download;

import com.bykv.vk.openvk.api.proto.EventListener;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.ss.android.download.api.config.IDownloadButtonClickListener;

import com.bytedance.sdk.openadsdk.api.BaseEventBridge;
import valueset.CallbackResult;
import valueset.ValueSetBuilder;

public class ComplianceListener extends BaseEventBridge implements IDownloadButtonClickListener {

    public ComplianceListener(EventListener listener) {
        this.eventListener = listener;
    }

    @Override
    public void handleComplianceDialog(boolean confirmOrCancel) {
        // When isDisabled() is true no payload is built, but notifyEvent is still called, with a
        // null result.
        CallbackResult callbackResult = null;
        if (!isDisabled()) {
            ValueSetBuilder builder = ValueSetBuilder.create();
            builder.putBoolean(223101, confirmOrCancel);
            ValueSet valueSet = builder.build();
            callbackResult = new CallbackResult(false, -1, null, valueSet);
        }
        notifyEvent(223100, callbackResult);
    }

    @Override
    public void handleMarketFailedComplianceDialog() {
        notifySimpleEvent(223110);
    }
}
