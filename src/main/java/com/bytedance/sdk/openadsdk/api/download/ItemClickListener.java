/*
 * Forwards a download item click to the wrapped EventListener as event 223200. The model, event
 * config and controller are packed into bridges under keys 223201, 223202 and 223203. When
 * isDisabled() is true the event is still sent, with a null result.
 */
package com.bytedance.sdk.openadsdk.api.download;

import com.bykv.vk.openvk.api.proto.EventListener;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.ss.android.download.api.config.OnItemClickListener;
import com.ss.android.download.api.download.DownloadController;
import com.ss.android.download.api.download.DownloadEventConfig;
import com.ss.android.download.api.download.DownloadModel;

import com.bytedance.sdk.openadsdk.api.BaseEventBridge;
import valueset.CallbackResult;
import valueset.ValueSetBuilder;

public class ItemClickListener extends BaseEventBridge implements OnItemClickListener {

    public ItemClickListener(EventListener listener) {
        this.eventListener = listener;
    }

    @Override
    public void onItemClick(DownloadModel model, DownloadEventConfig eventConfig, DownloadController controller) {
        CallbackResult callbackResult = null;
        if (!isDisabled()) {
            ValueSetBuilder builder = ValueSetBuilder.create();
            // Keys 223201 and 223203 match those used by DownloadStatusListener.onDownloadStart,
            // so one reader can unpack the model and controller from either event.
            builder.map.put(223201, new DownloadModelBridge(model));
            builder.map.put(223202, new DownloadEventConfigBridge(eventConfig));
            builder.map.put(223203, new DownloadControllerBridge(controller));
            ValueSet valueSet = builder.build();
            callbackResult = new CallbackResult(false, -1, null, valueSet);
        }
        notifyEvent(223200, callbackResult);
    }
}
