/*
 * Runs the home screen: onCreateView checks eight views by id, builds a MeBinding, starts a data
 * fetch through ViewModelLauncher and observes homeData to fill two GradeView cells, the first
 * record in one and the second in the other. onViewCreated then loads a banner ad into the
 * binding's FrameLayout and fills the RecyclerView with six fixed article titles and icon names;
 * tapping one opens WebViewActivity. The binding is non-null only between onCreateView and
 * onDestroyView. At that point the AdLoader's cached ads are destroyed. The activity-result
 * launcher is registered when the fragment is constructed.
 */
package com.garvodex.app.ui.home

import adapter.RelevantAdapter
import ads.AdEventCallback
import ads.AdLoader
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.MeBinding
import com.green.monitor.bpg.R
import com.garvodex.app.custom.GradeView
import com.garvodex.app.model.HomeDataInfo
import com.garvodex.app.ui.me.WebViewActivity
import com.umeng.analytics.MobclickAgent
import common.AppGlobals
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import viewmodel.ViewModelLauncher
import listener.ClickListener
import util.StatusBarUtils
import app.ui.home.HomeViewModel
import app.ui.home.HomeDataFetcher

class HomeFragment : Fragment() {

    /**
     * Read with `!!` throughout, so every use must happen while a view exists; it is cleared in
     * onDestroyView.
     */
    var binding: MeBinding? = null
    /**
     * Scoped to the fragment rather than its view, so the same HomeViewModel and its homeData
     * survive view recreation.
     */
    val viewModel by lazy { ViewModelProvider(this)[HomeViewModel::class.java] }
    /**
     * Its adCache is emptied in onDestroyView, while the loader itself lives as long as the
     * fragment.
     */
    val adManager by lazy { AdLoader() }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_home, container, false)
        // Id reported when a required view is missing
        var missingId = R.id.home_average_grade_view
        val averageGradeView = AppGlobals.findChildViewById(view, R.id.home_average_grade_view) as GradeView?
        if (averageGradeView != null) {
            missingId = R.id.home_current_grade_view
            val currentGradeView = AppGlobals.findChildViewById(view, R.id.home_current_grade_view) as GradeView?
            if (currentGradeView != null) {
                missingId = R.id.home_iv_add_data
                // This image view is only checked for presence; it is not passed to the binding.
                if (AppGlobals.findChildViewById(view, R.id.home_iv_add_data) as AppCompatImageView? != null) {
                    missingId = R.id.home_layout_add_data
                    val addDataLayout = AppGlobals.findChildViewById(view, R.id.home_layout_add_data) as LinearLayout?
                    if (addDataLayout != null) {
                        missingId = R.id.home_rv
                        val recyclerView = AppGlobals.findChildViewById(view, R.id.home_rv) as RecyclerView?
                        if (recyclerView != null) {
                            missingId = R.id.home_tv_add_data
                            val addDataText = AppGlobals.findChildViewById(view, R.id.home_tv_add_data) as AppCompatTextView?
                            if (addDataText != null) {
                                missingId = R.id.home_tv_relevant
                                val relevantText = AppGlobals.findChildViewById(view, R.id.home_tv_relevant) as AppCompatTextView?
                                if (relevantText != null) {
                                    missingId = R.id.layout_ad
                                    val adLayout = AppGlobals.findChildViewById(view, R.id.layout_ad) as FrameLayout?
                                    if (adLayout != null) {
                                        // Assumes the layout root is a NestedScrollView; any other
                                        // root type makes this cast throw.
                                        val root = view as NestedScrollView
                                        binding = MeBinding(
                                            root, averageGradeView, currentGradeView, addDataLayout,
                                            recyclerView, addDataText, relevantText, adLayout
                                        )
                                        // ClickListener is given code 2 here; the result launcher
                                        // below uses code 3 with the same class.
                                        binding!!.menuItemB.setOnClickListener(ClickListener(this, 2))
                                        // A fetch starts every time the view is created, and its
                                        // result arrives through homeData rather than a return
                                        // value.
                                        ViewModelLauncher.launch(viewModel, HomeDataFetcher(viewModel, null))
                                        // Observing with viewLifecycleOwner removes the observer
                                        // when the view is destroyed, so binding!! inside the
                                        // lambda is not reached after binding is set to null.
                                        viewModel.homeData.observe(viewLifecycleOwner) { info: HomeDataInfo? ->
                                            (binding!!.menuItemA as GradeView).apply {
                                                // Reads the record at index DEFAULT_ZERO; a null
                                                // info, null records or an empty list leaves this
                                                // view unchanged, and each value is set only when
                                                // non-null.
                                                info?.records?.let { records ->
                                                    if (records.isNotEmpty()) {
                                                        records[DEFAULT_ZERO].sbp?.toString()?.let { setSystolic(it) }
                                                        records[DEFAULT_ZERO].dbp?.toString()?.let { setDiastolic(it) }
                                                        records[DEFAULT_ZERO].pulse?.toString()?.let { setPulse(it) }
                                                        // The same grade drives both the level text and the
                                                        // background, so they cannot disagree.
                                                        records[DEFAULT_ZERO].grade?.run {
                                                            setLevel(this)
                                                            setBackGround(this)
                                                        }
                                                    }
                                                }
                                            }
                                            (binding!!.animation as GradeView).apply {
                                                info?.records?.let { records ->
                                                    if (records.size > 1) {
                                                        records[1].sbp?.toString()?.let { setSystolic(it) }
                                                        records[1].dbp?.toString()?.let { setDiastolic(it) }
                                                        records[1].pulse?.toString()?.let { setPulse(it) }
                                                        records[1].grade?.run {
                                                            setLevel(this)
                                                            setBackGround(this)
                                                        }
                                                    }
                                                }
                                                // The title is set on every emission, even when info
                                                // is null.
                                                setTitle(resources.getString(R.string.average))
                                            }
                                        }
                                        return root
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Dropping the binding releases the view tree while the fragment instance itself may live on.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        // Each cached ad is destroyed before the map is cleared; clearing alone would drop the
        // references without releasing the ads.
        adManager.run {
            adCache.values.forEach { it.destroy() }
            adCache.clear()
        }
    }

    override fun onResume() {
        super.onResume()
        // Logs on every resume, so returning from WebViewActivity counts again.
        MobclickAgent.onEvent(requireContext(), "show_home")
    }

    override fun onStart() {
        super.onStart()
        // Re-applied on each start, so the transparent status bar holds after other screens have
        // changed the window.
        requireActivity().window.apply {
            statusBarColor = Color.TRANSPARENT
            StatusBarUtils.setTransparentStatusBar(this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The width is the screen width in dp less 30; if px2dp gives 411, the banner asks for 381
        // by 75.
        adManager.loadBannerAd(
            requireActivity(),
            binding!!.menuItemF as FrameLayout,
            "YOUR_BANNER_AD_CODE_ID",
            AppGlobals.px2dp(
                requireContext(),
                resources.displayMetrics.widthPixels
            ) - 30f,
            75f,
            object : AdEventCallback {
                override fun onSuccess() {
                    MobclickAgent.onEvent(requireContext(), "home_banner_ad_load_success")
                }

                override fun onError() {
                    MobclickAgent.onEvent(requireContext(), "home_banner_ad_load_fail")
                }

                override fun onShow() {
                    MobclickAgent.onEvent(requireContext(), "home_banner_ad_show")
                }

                override fun onClick() {
                    MobclickAgent.onEvent(requireContext(), "home_banner_ad_click")
                }

                // Closing the banner is not logged, unlike the other four events.
                override fun onClose() {}
            }
        )
        // A new adapter is built on each view creation; titles are cleared before filling but
        // icons are only appended, and both lists hold six entries in the same order.
        RelevantAdapter().apply {
            arrayListOf(
                "“我年轻，不怕！”高血压10大误区，你踩...",
                "《2023 年高血压防治指南》更新要点汇...",
                "吃降压药的人，都该看...",
                "在家测量血压，先记住...",
                "张宇清教授：中国高血压防治指南（2023...",
                "血压升高的“元凶”竟是它！做好这些能降压"
            ).let {
                this.titles.clear()
                this.titles.addAll(it)
            }
            arrayListOf(
                "home_relevant_bg1",
                "home_relevant_bg2",
                "home_relevant_bg3",
                "home_relevant_bg4",
                "home_relevant_bg5",
                "home_relevant_bg6"
            ).let {
                this.icons.addAll(it)
            }
            // Called before the adapter is attached to the RecyclerView below.
            notifyItemRangeChanged(0, this.itemCount)
        }.run {
            (this@HomeFragment.binding!!.menuItemC as RecyclerView).adapter = this@run
            (this@HomeFragment.binding!!.menuItemC as RecyclerView).layoutManager = LinearLayoutManager(requireContext())
            // The tapped position, 0 to 5 here, travels as the "type" extra, and the analytics
            // event is logged after the activity is started.
            this@run.onItemClickListener = { position: Int ->
                Intent(
                    requireContext(),
                    WebViewActivity::class.java
                ).also { inl ->
                    inl.putExtra("type", position)
                    startActivity(inl)
                    MobclickAgent.onEvent(requireContext(), "home_information")
                }
            }
        }
    }

    /**
     * 回调监听
     */
    val intentLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        StartActivityForResult(), ClickListener(this, 3)
    )

    companion object {
        // Index of the record shown in the first grade cell.
        const val DEFAULT_ZERO = 0
    }
}
