/*
 * Requests ads through the TTAdSdk ad manager and relays SDK events to an AdEventCallback.
 * loadBannerAd asks for one express banner, caches each returned ad under its code id, renders it
 * and, once rendering succeeds, puts the rendered view into the given container.
 * loadFullScreenVideoAd requests one full-screen video sized to the screen and leaves showing and
 * event wiring to FullScreenVideoAdLoadListener. Both methods reject a null activity through
 * AppGlobals.checkNotNull before they create the native ad loader.
 */
package ads;

import common.AppGlobals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AdLoader {
    // Last loaded banner ad per code id
    public final LinkedHashMap<String, TTNativeExpressAd> adCache = new LinkedHashMap<>();

    public AdLoader() {
        new ArrayList<>();
        new LinkedHashMap<>();
    }

    public final void loadBannerAd(final Activity activity, final ViewGroup container, final String codeId, final float width, final float height, final AdEventCallback callback) {
        AppGlobals.checkNotNull(activity, "activity");
        // Width and height go into setExpressViewAcceptedSize unchanged, while the full-screen
        // method converts screen pixels with px2dp first.
        TTAdSdk.getAdManager().createAdNative(activity).loadBannerExpressAd(new AdSlot.Builder().setCodeId(codeId).setSupportDeepLink(true).setAdCount(1).setExpressViewAcceptedSize(width, height).setAdLoadType(TTAdLoadType.LOAD).build(), new TTAdNative.NativeExpressAdListener() {
            @Override
            public final void onError(int code, String message) {
                // The error code and message are dropped, so the callback learns only that loading
                // failed.
                callback.onError();
            }

            @Override
            public final void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                if (ads != null) {
                    ads.size();
                }
                // onSuccess fires before any ad is rendered and also when the list is null or
                // empty, so it means the request returned, not that a banner is visible.
                callback.onSuccess();
                if (ads != null) {
                    for (TTNativeExpressAd ad : ads) {
                        // A later put for the same code id replaces the earlier ad, so the cache
                        // holds only the last ad loaded for each id.
                        adCache.put(codeId, ad);
                        ad.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
                            @Override
                            public final void onSelected(int position, String value, boolean enforce) {
                                // Clears the whole container and destroys the disliked ad, which
                                // may no longer be the one cached for codeId.
                                container.removeAllViews();
                                ad.destroy();
                            }

                            @Override
                            public final void onCancel() {
                                // Cancelling the dislike dialog is reported as onClose, while
                                // choosing a reason reports nothing to the callback.
                                callback.onClose();
                            }

                            @Override
                            public final void onShow() {}
                        });
                        ad.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {
                            @Override
                            public final void onAdClicked(View view, int type) {
                                callback.onClick();
                            }

                            @Override
                            public final void onAdDismiss() {
                            }

                            @Override
                            public final void onAdShow(View view, int type) {
                                callback.onShow();
                            }

                            @Override
                            public final void onRenderFail(View view, String message, int code) {
                            }

                            @Override
                            public final void onRenderSuccess(View view, float renderWidth, float renderHeight) {
                                // Removing the view first keeps a repeated render success from
                                // adding it twice, which addView would reject because the view
                                // would already have a parent, and the container is made visible
                                // only once a view is ready.
                                container.removeView(view);
                                container.setVisibility(View.VISIBLE);
                                container.addView(view);
                            }
                        });
                        // The container changes only in onRenderSuccess, and onRenderFail does
                        // nothing, so a failed render leaves the container as it was.
                        ad.render();
                    }
                }
            }
        });
    }

    public final void loadFullScreenVideoAd(final Activity activity, final Function0<Unit> onComplete, final Function0<Unit> onSkip, final AdEventCallback callback) {
        AppGlobals.checkNotNull(activity, "activity");
        AppGlobals.checkNotNull(onSkip, "skip");
        // The accepted size is the full screen width and height from the display metrics,
        // converted with px2dp.
        TTAdSdk.getAdManager().createAdNative(activity).loadFullScreenVideoAd(new AdSlot.Builder().setCodeId("YOUR_FULL_SCREEN_VIDEO_CODE_ID").setSupportDeepLink(true).setAdCount(1).setExpressViewAcceptedSize(AppGlobals.px2dp(activity, activity.getResources().getDisplayMetrics().widthPixels), AppGlobals.px2dp(activity, activity.getResources().getDisplayMetrics().heightPixels)).setAdLoadType(TTAdLoadType.LOAD).build(), new FullScreenVideoAdLoadListener(this, callback, activity, onComplete, onSkip));
    }
}
