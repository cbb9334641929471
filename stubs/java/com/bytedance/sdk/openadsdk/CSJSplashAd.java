// Stand-in for the ad SDK's CSJSplashAd; it shows a plain placeholder, and once its listener is set
// it reports shown, then closed.
package com.bytedance.sdk.openadsdk;

import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

public final class CSJSplashAd {
    private final Handler handler = new Handler(Looper.getMainLooper());

    CSJSplashAd() {
    }

    public void showSplashView(ViewGroup container) {
        container.addView(TTAdNative.placeholder(container.getContext()));
    }

    public void setSplashAdListener(final SplashAdListener listener) {
        handler.post(() -> listener.onSplashAdShow(this));
        // 1: the splash ended by itself.
        handler.post(() -> listener.onSplashAdClose(this, 1));
    }

    /**
     * The placeholder has no click-eye mode, so this listener is never called.
     */
    public void setSplashClickEyeListener(SplashClickEyeListener listener) {
    }

    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }

    public interface SplashClickEyeListener {
        void onSplashClickEyeReadyToShow(CSJSplashAd ad);

        void onSplashClickEyeClick();

        void onSplashClickEyeClose();
    }
}
