/*
 * Turns the load and render results of a splash ad into container updates and AdEventCallback
 * events. A load success only reports onSuccess, and the view is shown after a render success,
 * when the container is cleared and filled with the splash view and show, click and close events
 * are wired to the callback. onFinish lets the caller move on and runs on load failure, render
 * failure, a finishing activity and ad close.
 */
package ads;

import android.app.Activity;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SplashAdLoadListener implements TTAdNative.CSJSplashAdListener {
    public final Activity activity;
    public final AdLoader adLoader;

    public final AdEventCallback callback;
    public final ViewGroup container;
    public final Function0<Unit> onFinish;

    @Override
    public final void onSplashLoadFail(final CSJAdError error) {
        if (error != null) {
            error.getMsg();
        }

        this.callback.onError();
        // onError is reported before onFinish, so the callback sees the failure before the caller
        // moves on.
        this.onFinish.invoke();
    }

    @Override
    public final void onSplashRenderFail(final CSJSplashAd splashAd, final CSJAdError error) {
        if (error != null) {
            error.getMsg();
        }

        // A render failure calls onFinish without onError, so the callback hears onSuccess from
        // loading and then nothing more.
        this.onFinish.invoke();
    }

    @Override
    public final void onSplashLoadSuccess(final CSJSplashAd splashAd) {
        this.callback.onSuccess();
    }

    @Override
    public final void onSplashRenderSuccess(final CSJSplashAd splashAd) {
        // With a null splashAd nothing runs, not even onFinish.
        if (splashAd != null) {
            // A finishing activity skips showing and goes straight to onFinish.
            if (activity.isFinishing()) {
                onFinish.invoke();
            } else {
                container.removeAllViews();
                splashAd.showSplashView(container);
                splashAd.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
                    @Override
                    public void onSplashAdShow(CSJSplashAd shownAd) {
                        callback.onShow();
                    }

                    @Override
                    public void onSplashAdClick(CSJSplashAd clickedAd) {
                        callback.onClick();
                    }

                    @Override
                    public void onSplashAdClose(CSJSplashAd closedAd, int closeType) {
                        // On close the container is emptied, then onFinish runs, then onClose.
                        container.removeAllViews();
                        onFinish.invoke();
                        callback.onClose();
                    }
                });
                splashAd.setSplashClickEyeListener(new CSJSplashAd.SplashClickEyeListener() {
                    @Override
                    public void onSplashClickEyeClick() {
                    }

                    @Override
                    public void onSplashClickEyeClose() {
                    }

                    @Override
                    public void onSplashClickEyeReadyToShow(CSJSplashAd readyAd) {
                    }
                });
            }
        }

    }

    public SplashAdLoadListener(final AdLoader adLoader, final AdEventCallback callback, final Function0<Unit> onFinish, final Activity activity, final ViewGroup container) {
        this.adLoader = adLoader;
        this.callback = callback;
        this.onFinish = onFinish;
        this.activity = activity;
        this.container = container;
    }
}
