/*
 * Receives the result of a full-screen video request and shows the ad on the stored activity as
 * soon as it loads, without waiting for the cached callbacks. SDK close, show and bar-click events
 * go to the AdEventCallback, while a skipped or completed video goes to the onSkip or onComplete
 * function. All state is fixed at construction by AdLoader.loadFullScreenVideoAd.
 */
package ads;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FullScreenVideoAdLoadListener implements TTAdNative.FullScreenVideoAdListener {
    public final Activity activity;
    public final AdLoader adLoader;

    public final AdEventCallback callback;
    public final Function0<Unit> onComplete;
    public final Function0<Unit> onSkip;

    @Override
    public final void onError(final int code, final String message) {
        this.callback.onError();
    }

    @Override
    public final void onFullScreenVideoAdLoad(final TTFullScreenVideoAd ad) {
        if (ad != null) {
            ad.getFullVideoAdType();
        }

        // onSuccess is reported even for a null ad, in which case nothing is shown and no listener
        // is attached.
        this.callback.onSuccess();
        if (ad != null) {
            ad.showFullScreenVideoAd(this.activity);
        }

        if (ad != null) {
            ad.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                @Override
                public final void onAdClose() {
                    // Closing reports only onClose and calls neither onComplete nor onSkip.
                    callback.onClose();
                }

                @Override
                public final void onAdShow() {
                    callback.onShow();
                }

                @Override
                public final void onAdVideoBarClick() {
                    callback.onClick();
                }

                @Override
                public final void onSkippedVideo() {
                    onSkip.invoke();
                }

                @Override
                public final void onVideoComplete() {
                    onComplete.invoke();
                }
            });
        }

    }

    /**
     * Both cached overloads do nothing, since showing already happens in onFullScreenVideoAdLoad.
     */
    @Override
    public final void onFullScreenVideoCached(final TTFullScreenVideoAd ad) {
    }

    @Override
    public final void onFullScreenVideoCached() {
    }

    public FullScreenVideoAdLoadListener(final AdLoader adLoader, final AdEventCallback callback, final Activity activity, final Function0<Unit> onComplete, final Function0<Unit> onSkip) {
        this.adLoader = adLoader;
        this.callback = callback;
        this.activity = activity;
        this.onComplete = onComplete;
        this.onSkip = onSkip;
    }
}
