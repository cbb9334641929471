// Stand-in for the ad SDK's TTFullScreenVideoAd; no video plays. Once it is shown and its
// interaction listener is set, it reports shown, played to the end and closed.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public final class TTFullScreenVideoAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean shown;
    private FullScreenVideoAdInteractionListener listener;

    TTFullScreenVideoAd() {
    }

    /**
     * The placeholder has a single kind.
     */
    public int getFullVideoAdType() {
        return 0;
    }

    public void showFullScreenVideoAd(Activity activity) {
        shown = true;
        play();
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
        play();
    }

    /**
     * Reports one playback per show, whichever of show and the listener comes first.
     */
    private void play() {
        if (!shown || listener == null) {
            return;
        }
        shown = false;
        final FullScreenVideoAdInteractionListener current = listener;
        handler.post(() -> {
            current.onAdShow();
            current.onVideoComplete();
            current.onAdClose();
        });
    }

    public interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onSkippedVideo();
    }
}
