/*
 * Shows blood-pressure trends: two horizontal charts (the last seven days and the current day's
 * time slots) fed by TrendsViewModel LiveData, systolic, diastolic and pulse values, and a paged,
 * pull-to-refresh list of records. onCreateView inflates the layout by hand into a ProfileBinding
 * and wires up the adapters, the LiveData observers and listener objects that receive this
 * fragment. It also logs analytics when the day chart is swiped. Each onResume shows the loading
 * animation, starts the view-model fetch, resets paging to page 1 and requests the first record
 * page, so the data reloads whenever the screen comes back. The binding exists only between
 * onCreateView and onDestroyView.
 */
package com.garvodex.app.ui.trends

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings
import app.ui.binding.ProfileBinding
import com.airbnb.lottie.LottieAnimationView
import com.green.monitor.bpg.R
import com.garvodex.app.custom.DinTextView
import com.garvodex.app.model.AllDataInfo
import com.garvodex.app.model.TrendsDataInfo
import com.umeng.analytics.MobclickAgent
import viewmodel.ViewModelLauncher
import network.RecordListApi
import app.trends.RecordsAdapter
import app.trends.SevenDaysAdapter
import app.trends.ThatDayAdapter
import app.trends.TrendsDataCallback
import app.trends.TrendsDataFetcher
import app.trends.TrendsPageListener
import app.trends.TrendsTabClickListener
import app.trends.TrendsViewModel
import util.StatusBarUtils

class TrendsFragment : Fragment() {

    /**
     * Non-null only while the view exists; onDestroyView sets it back to null, so code running
     * after that must not use it.
     */
    @JvmField var binding: ProfileBinding? = null
    lateinit var viewModel: TrendsViewModel
    lateinit var recordAdapter: RecordsAdapter

    @JvmField var sevenDaysAdapter: SevenDaysAdapter? = null
    @JvmField var thatDayAdapter: ThatDayAdapter? = null
    @JvmField var records = arrayListOf<AllDataInfo.DataDTO.RecordsDTO?>()
    /**
     * Current record page; onResume sets it back to 1 when it requests the first page again.
     */
    @JvmField var page = 1

    /**
     * Settled first fully visible position of the day chart, used only by the day chart's scroll
     * listener.
     */
    var lastFirstVisiblePosition: Int = 0

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Scoped to the fragment rather than its view, so the same view model survives view
        // recreation.
        viewModel = ViewModelProvider(this).get(TrendsViewModel::class.java)
        val view = inflater.inflate(R.layout.fragment_trends, container, false)

        // Looks up a required child of the inflated layout, failing with its resource name when missing
        fun <T : View> findRequired(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val addData = findRequired<LinearLayoutCompat>(R.id.add_data)
        val dataRv = findRequired<RecyclerView>(R.id.data_rv)
        // Lookups whose result is discarded still fail fast if the layout lacks that view.
        findRequired<LinearLayoutCompat>(R.id.date)
        val detailDataRv = findRequired<RecyclerView>(R.id.detail_data_rv)
        findRequired<TextView>(R.id.diastolic)
        val diastolicData = findRequired<DinTextView>(R.id.diastolic_data)
        findRequired<TextView>(R.id.diastolic_mmHg)
        val loadingAnimation = findRequired<LottieAnimationView>(R.id.loading_animation)
        findRequired<TextView>(R.id.mmHg)
        findRequired<TextView>(R.id.most_recent)
        findRequired<TextView>(R.id.pulse)
        findRequired<TextView>(R.id.pulse_bpm)
        val pulseData = findRequired<DinTextView>(R.id.pulse_data)
        val record = findRequired<TextView>(R.id.record)
        val refresh = findRequired<SwipeRefreshLayout>(R.id.refresh)
        val sevenDays = findRequired<TextView>(R.id.sevendays)
        findRequired<TextView>(R.id.systolic)
        val systolicData = findRequired<DinTextView>(R.id.systolic_data)
        val today = findRequired<TextView>(R.id.today)
        val todayRv = findRequired<RecyclerView>(R.id.today_rv)
        // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
        binding = ProfileBinding(
            view as ConstraintLayout, addData, dataRv, detailDataRv, diastolicData, loadingAnimation,
            pulseData, record, refresh, sevenDays, systolicData, today, todayRv
        )

        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        val layoutManager2 = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

        binding!!.sevenDaysList.layoutManager = layoutManager
        binding!!.todayList.layoutManager = layoutManager2

        binding!!.recordList.layoutManager = LinearLayoutManager(context)

        recordAdapter = RecordsAdapter().apply {
            // Registers the change and delete buttons of each row so their taps reach the child
            // click listener set below.
            addChildClickViewIds(R.id.change, R.id.del)
        }

        recordAdapter.setOnItemChildClickListener(TrendsPageListener(this))
        binding!!.recordList.adapter = recordAdapter

        binding!!.todayList.visibility = View.VISIBLE

        val d = resources.displayMetrics.density
        // For example, at density 3 this gives 432 px, so the scale factor is 432 / 280 ≈ 1.54 and
        // the top padding is 54 px; at density 2 they are 288 px, ≈ 1.03 and 36 px.
        val imageWidth = (d * 144).toInt()
        //计算缩放比例
        val scalar = imageWidth / 280.0
        val topPadding = (d * 18).toInt()

        //获取最近7天
        val sevenDaysObserve = Observer<List<TrendsDataInfo.SevenDaysDTO>> {
            // Each emission builds a fresh adapter from the whole list rather than updating the
            // existing one.
            sevenDaysAdapter = SevenDaysAdapter(it, scalar, topPadding)
            sevenDaysAdapter?.notifyDataSetChanged()
            binding!!.sevenDaysList.adapter = sevenDaysAdapter
            sevenDaysAdapter?.apply {
                val sevenDaysItem = this.itemCount - 1
                //最近7天滚动到最右边
                binding!!.sevenDaysList.scrollToPosition(sevenDaysItem)
            }
        }
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so the
        // binding!! calls in the observers do not run after binding is cleared.
        viewModel.sevenDaysData.observe(viewLifecycleOwner, sevenDaysObserve)

        //当日时间段血压变化数据接入
        val thatDayObserve = Observer<List<TrendsDataInfo.ThatDayDTO>> {
            // Hides the animation that onResume shows, so the spinner stays visible until day data
            // arrives.
            binding!!.loadingAnimation.visibility = View.GONE
            thatDayAdapter = ThatDayAdapter(it, scalar, topPadding)
            thatDayAdapter?.notifyDataSetChanged()
            binding!!.todayList.adapter = thatDayAdapter
            thatDayAdapter?.apply {
                val thatDayItem = this.itemCount - 1
                //最后一列滚动
                binding!!.todayList.scrollToPosition(thatDayItem)
            }

        }
        viewModel.thatDayData.observe(viewLifecycleOwner, thatDayObserve)

        // The second argument tells the shared listener class which control was tapped.
        binding!!.todayTab.setOnClickListener(TrendsTabClickListener(this, 0))
        binding!!.sevenDaysTab.setOnClickListener(TrendsTabClickListener(this, 1))
        binding!!.addDataButton.setOnClickListener(TrendsTabClickListener(this, 2))
        binding!!.recordListButton.setOnClickListener(TrendsTabClickListener(this, 3))

        //上拉加载下拉更新处理
        recordAdapter.loadMoreModule.isAutoLoadMore = true
        // The same listener class handles load-more, refresh and row child clicks, each through
        // its own instance.
        recordAdapter.loadMoreModule.setOnLoadMoreListener(TrendsPageListener(this))
        binding!!.refreshLayout.setOnRefreshListener(TrendsPageListener(this))

        binding!!.todayList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Compares positions only once the scroll settles. For example, from 0 to 3 it
                // logs "trends_table_left" and stores 3, and an equal position logs nothing.
                // NO_POSITION (-1), returned when no item is fully visible, counts as smaller.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val layout: RecyclerView.LayoutManager? = recyclerView.layoutManager
                    val manager = layout as LinearLayoutManager
                    when {
                        manager.findFirstCompletelyVisibleItemPosition() > lastFirstVisiblePosition -> {
                            MobclickAgent.onEvent(requireContext(), "trends_table_left")
                        }
                        manager.findFirstCompletelyVisibleItemPosition() < lastFirstVisiblePosition -> {
                            MobclickAgent.onEvent(requireContext(), "trends_table_right")
                        }
                    }
                    lastFirstVisiblePosition = manager.findFirstCompletelyVisibleItemPosition()
                }
            }
        })

        binding!!.sevenDaysList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // This list's own settled position, so that it does not move the other list's.
            var lastFirstVisiblePosition = 0

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            }

            // Tracks settled positions the same way as the day chart's listener but records no
            // events.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    when {
                        layoutManager.findFirstCompletelyVisibleItemPosition() > lastFirstVisiblePosition -> {

                        }
                        layoutManager.findFirstCompletelyVisibleItemPosition() < lastFirstVisiblePosition -> {

                        }
                    }
                    lastFirstVisiblePosition = layoutManager.findFirstCompletelyVisibleItemPosition()
                }
            }
        })


        // The binding's root is the inflated view, which the fragment returns as its view.
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Shown before the fetch starts, so it appears again on every resume.
        binding!!.loadingAnimation.visibility = View.VISIBLE
        ViewModelLauncher.launch(viewModel, TrendsDataFetcher(viewModel, null))
        page = 1
        // Record paging always restarts from the first page on resume.
        RecordListApi.fetchRecordList(1, TrendsDataCallback(this, 1))
        MobclickAgent.onEvent(requireContext(), "show_trends")
    }

    override fun onStart() {
        super.onStart()
        // Runs on each start because other screens can change the shared activity window's status
        // bar.
        requireActivity().window.statusBarColor = Color.TRANSPARENT
        StatusBarUtils.setTransparentStatusBar(requireActivity().window)
    }

}
