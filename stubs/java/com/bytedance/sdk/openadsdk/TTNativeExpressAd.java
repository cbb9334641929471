// Stand-in for the ad SDK's TTNativeExpressAd (banner); render() reports a plain placeholder view as
// rendered and shown. It is never clicked or disliked.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public final class TTNativeExpressAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Context context;
    private final float width;
    private final float height;
    private AdInteractionListener listener;

    TTNativeExpressAd(Context context, float width, float height) {
        this.context = context;
        this.width = width;
        this.height = height;
    }

    /**
     * The callback is dropped; the SDK's express ad keeps it and calls it from its dislike dialog.
     */
    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
    }

    public void setExpressInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public void render() {
        handler.post(() -> {
            if (listener != null) {
                View view = TTAdNative.placeholder(context);
                listener.onRenderSuccess(view, width, height);
                listener.onAdShow(view, 0);
            }
        });
    }

    /**
     * Drops the answers not yet delivered.
     */
    public void destroy() {
        handler.removeCallbacksAndMessages(null);
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String message, int code);

        void onRenderSuccess(View view, float width, float height);

        void onAdDismiss();
    }
}
