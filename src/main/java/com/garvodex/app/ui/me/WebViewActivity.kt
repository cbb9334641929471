/*
 * Sets up a screen that shows one page, chosen by the "type" intent extra, in a toolbar-topped
 * WebView. onCreate inflates the layout, finds the toolbar and web view, and wraps them in a
 * MultiKindHolder. It then reads `type` to choose the toolbar title and the page URL. That same
 * stored `type` later decides in onBackPressed whether leaving goes through a full-screen video
 * ad, with analytics events, or goes straight back.
 */
package com.garvodex.app.ui.me

import ads.AdEventCallback
import ads.AdLoader
import android.os.Bundle
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.appbar.MaterialToolbar
import com.green.monitor.bpg.R
import com.umeng.analytics.MobclickAgent
import navigation.MultiKindHolder
import common.AppGlobals

class WebViewActivity : AppCompatActivity() {

    companion object {
        const val DEFAULT_TYPE = 0
    }

    /**
     * Assigned only in onCreate once both views are found; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: MultiKindHolder

    /**
     * A missing extra leaves this at 0, so the first article page loads and back goes through the
     * ad.
     */
    private var type = DEFAULT_TYPE

    override fun onBackPressed() {
        // Article pages (types 0..5) show an ad before leaving
        if (type in 0..5) {
            // Both lambdas call super.onBackPressed(), not this override, so whichever one the
            // loader calls leaves the screen without starting another ad.
            AdLoader().loadFullScreenVideoAd(this, { super.onBackPressed() }, { super.onBackPressed() },
                    object : AdEventCallback {
                        // These callbacks only log analytics events; none of them changes
                        // navigation.
                        override fun onSuccess() {
                            MobclickAgent.onEvent(this@WebViewActivity, "information_inter_ad_load_success")
                        }

                        override fun onError() {
                            MobclickAgent.onEvent(this@WebViewActivity, "information_inter_ad_load_fail")
                        }

                        override fun onShow() {
                            MobclickAgent.onEvent(this@WebViewActivity, "information_back_ad_show")
                        }

                        override fun onClick() {
                            MobclickAgent.onEvent(this@WebViewActivity, "information_back_ad_click")
                        }

                        override fun onClose() {
                            MobclickAgent.onEvent(this@WebViewActivity, "information_back_ad_close")
                        }
                    })
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.activity_web_view, null, false)
        // Id of the first required child view that could not be found
        var missingId = R.id.web_toolbar
        val toolbar = AppGlobals.findChildViewById(view, R.id.web_toolbar) as MaterialToolbar?
        if (toolbar != null) {
            missingId = R.id.web_view
            val webView = AppGlobals.findChildViewById(view, R.id.web_view) as WebView?
            if (webView != null) {
                binding = MultiKindHolder(view as ConstraintLayout, toolbar, webView, 7)
                setContentView(binding.constraintLayout)
                (binding.second as MaterialToolbar).setNavigationOnClickListener { onBackPressed() }
                type = intent.getIntExtra("type", DEFAULT_TYPE)
                // Only 100 and 102 get titles; every other type, including 101 and the articles
                // 0..5, gets an empty title.
                when (type) {
                    100 -> {
                        (binding.second as MaterialToolbar).setTitle(getString(R.string.privacy_policy))
                    }
                    102 -> {
                        (binding.second as MaterialToolbar).setTitle(getString(R.string.title_user_agree))
                    }
                    else -> {
                        (binding.second as MaterialToolbar).setTitle("")
                    }
                }
                // Values 0..5 are local asset articles, matching the ad range in onBackPressed. A
                // type with no branch here, such as 103, leaves the WebView blank, and back skips
                // the ad.
                when (type) {
                    100 -> {
                        (binding.third as WebView).loadUrl("http://app.example/privacy-agreement.html")
                    }
                    101 -> {
                        (binding.third as WebView).loadUrl("file:///android_asset/recipe/Understanding_BP_Numbers.html")
                    }
                    102 -> {
                        (binding.third as WebView).loadUrl("http://app.example/source-statement.html")
                    }
                    0 -> {
                        (binding.third as WebView).loadUrl("file:///android_asset/recipe/“我年轻，不怕！”高血压10大误区，你踩....html")
                    }
                    1 -> {
                        (binding.third as WebView).loadUrl("file:///android_asset/recipe/《2023 年高血压防治指南》更新要点汇....html")
                    }
                    2 -> {
                        (binding.third as WebView).loadUrl("file:///android_asset/recipe/吃降压药的人，都该看....html")
                    }
                    3 -> {
                        (binding.third as WebView).loadUrl("file:///android_asset/recipe/在家测量血压，先记住....html")
                    }
                    4 -> {
                        (binding.third as WebView).loadUrl("file:///android_asset/recipe/张宇清教授：中国高血压防治指南（2023....html")
                    }
                    5 -> {
                        (binding.third as WebView).loadUrl("file:///android_asset/recipe/血压升高的“元凶”竟是它！做好这些能降压.html")
                    }
                }
                // Returning here skips the missing-view exception below, which runs only when a
                // lookup failed.
                return
            }
        }
        // getResourceName returns the full "package:id/entry" form, for example ending in
        // "id/web_view".
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
