/*
 * Builds the launch screen by inflating the splash layout, checking its four required views one at
 * a time and wrapping them in an ActivitySplashBinding; if any view is absent it throws, naming
 * that view. After setting the content and logging "show_splash", it branches on the
 * "isAgreePrivacy" flag from AppGlobals.mmkv. When the flag is true it shows an
 * UpdateDialogFragment wired to two DialogClickListener instances. Otherwise it requests a splash
 * ad and hands SplashAdLoadListener the adLoader, the root view, an analytics callback and a step
 * that opens MainActivity and closes this screen.
 */
package com.garvodex.app

import ads.AdEventCallback
import ads.AdLoader
import ads.SplashAdLoadListener
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.dialog.UpdateDialogFragment
import com.airbnb.lottie.LottieAnimationView
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdLoadType
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.green.monitor.bpg.R
import com.umeng.analytics.MobclickAgent
import common.AppGlobals
import databinding.ActivitySplashBinding
import ui.splash.DialogClickListener

class SplashActivity : AppCompatActivity() {

    /**
     * Assigned only after every required view is found, so any read before setContentView would
     * throw an uninitialized-property error.
     */
    lateinit var mBinding: ActivitySplashBinding
    /**
     * Created on first access, which happens only on the ad branch, where it is passed to
     * SplashAdLoadListener.
     */
    val adLoader by lazy { AdLoader() }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated with no parent and not attached; setContentView attaches the binding root
        // later.
        val view = layoutInflater.inflate(R.layout.activity_splash, null, false)
        // Id reported when a required view is missing
        var missingId = R.id.loading_animation
        val loadingAnimation = AppGlobals.findChildViewById(view, R.id.loading_animation) as LottieAnimationView?
        if (loadingAnimation != null) {
            // missingId is advanced just before each lookup, so when a lookup returns null the
            // throw below names exactly that view rather than one found earlier.
            missingId = R.id.splash_iv_logo
            val logo = AppGlobals.findChildViewById(view, R.id.splash_iv_logo) as AppCompatImageView?
            if (logo != null) {
                missingId = R.id.splash_tv_name
                val nameText = AppGlobals.findChildViewById(view, R.id.splash_tv_name) as AppCompatTextView?
                if (nameText != null) {
                    missingId = R.id.tv_ipc
                    val ipcText = AppGlobals.findChildViewById(view, R.id.tv_ipc) as AppCompatTextView?
                    if (ipcText != null) {
                        mBinding = ActivitySplashBinding(view as ConstraintLayout, loadingAnimation, logo, nameText, ipcText, 2)
                        setContentView(mBinding.root)
                        MobclickAgent.onEvent(this, "show_splash")
                        // The `!!` requires AppGlobals.mmkv to be set up before this activity
                        // starts; with the key never written, decodeBool returns the default true
                        // and the dialog branch runs.
                        if (AppGlobals.mmkv!!.decodeBool("isAgreePrivacy", true)) {
                            UpdateDialogFragment().apply {
                                arguments = Bundle().apply {
                                    // All four arguments are fixed here, so the dialog always gets
                                    // "cancelable" false and no "detail" text from this screen.
                                    putBoolean("cancelable", false)
                                    putBoolean("upDataVersion", false)
                                    putBoolean("isupdata", false)
                                    putString("detail", null)
                                }
                                // The cancel and agree listeners differ only in their final int, 0
                                // versus 1, which DialogClickListener uses to tell the two buttons
                                // apart.
                                cancelListener = DialogClickListener(
                                    this@apply, this@SplashActivity, 0
                                )
                                agreeListener = DialogClickListener(
                                    this@apply, this@SplashActivity, 1
                                )
                            }.let {
                                // Skips showing when the activity is already finishing or the
                                // fragment is detached; showing a dialog in those states can fail
                                // with a fragment state error.
                                if (!isFinishing && !it.isDetached) {
                                    it.show(supportFragmentManager, "PrivacyDialog")
                                }
                            }
                        } else {
                            val loader = adLoader
                            val root = mBinding.root
                            // Run by SplashAdLoadListener when the splash step is over; finish()
                            // removes the splash from the back stack, so Back from MainActivity
                            // does not return here.
                            val onFinish = {
                                startActivity(Intent(this@SplashActivity, MainActivity::class.java))
                                finish()
                            }
                            // Only logs analytics events; navigation is left to onFinish.
                            val callback = object : AdEventCallback {
                                override fun onSuccess() {
                                    MobclickAgent.onEvent(this@SplashActivity, "start_ad_load_success")
                                }

                                override fun onError() {
                                    MobclickAgent.onEvent(this@SplashActivity, "start_ad_load_fail")
                                }

                                override fun onShow() {
                                    MobclickAgent.onEvent(this@SplashActivity, "start_ad_show")
                                }

                                override fun onClick() {
                                    MobclickAgent.onEvent(this@SplashActivity, "start_ad_click")
                                }

                                override fun onClose() {
                                    MobclickAgent.onEvent(this@SplashActivity, "start_ad_close")
                                }
                            }
                            val adNative: TTAdNative = TTAdSdk.getAdManager().createAdNative(this)
                            // The express view size is given in dp, while setImageAcceptedSize
                            // below takes the same screen size in raw pixels.
                            val widthDp = AppGlobals.px2dp(this, resources.displayMetrics.widthPixels)
                            val heightDp = AppGlobals.px2dp(this, resources.displayMetrics.heightPixels)
                            // The final 4000 is passed to loadSplashAd as its load timeout.
                            adNative.loadSplashAd(
                                AdSlot.Builder().setCodeId("YOUR_SPLASH_AD_CODE_ID")
                                    .setImageAcceptedSize(
                                        resources.displayMetrics.widthPixels,
                                        resources.displayMetrics.heightPixels
                                    )
                                    .setExpressViewAcceptedSize(widthDp.toFloat(), heightDp.toFloat())
                                    .setAdLoadType(TTAdLoadType.LOAD).build(),
                                SplashAdLoadListener(loader, callback, onFinish, this, root),
                                4000
                            )
                        }
                        // Returning here skips the throw below, which runs only when a required
                        // view was missing.
                        return
                    }
                }
            }
        }
        // getResourceName gives the full "package:type/name" form, so the message identifies the
        // missing view by name instead of by number.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
