/*
 * Shows the server's records as a paged list with pull-to-refresh and a banner ad, and exports
 * them as a spreadsheet that is offered for sharing once downloaded. The list, refresh, toolbar,
 * permission and result callbacks are RecordListListener or RecordListClickListener objects told
 * apart by an integer, and they work on this activity's public fields and methods. onResume
 * registers downloadReceiver and reloads from page 1, and onPause unregisters it, so the two calls
 * stay paired. An export goes from requestExport, through a storage-permission request below API
 * 32, to showExportAd. After that, SphygmusExporter enqueues the file and downloadReceiver shares
 * it or reports the failure.
 */
package com.garvodex.app.ui.record

import app.trends.RecordsAdapter
import ads.AdEventCallback
import ads.AdLoader
import records.RecordListClickListener
import records.RecordListListener
import records.UiUpdateTask
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import app.export.SphygmusExporter
import network.RecordListApi
import network.ResultCallback
import com.permissionx.guolindev.PermissionMediator
import common.AppGlobals
import app.ui.binding.SwipeListBinding

import android.Manifest
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.appbar.MaterialToolbar
import com.google.gson.Gson
import com.green.monitor.bpg.R
import com.garvodex.app.App
import com.garvodex.app.model.AllDataInfo
import com.umeng.analytics.MobclickAgent

import java.util.ArrayList

class RecordListActivity : AppCompatActivity() {

    /**
     * Null until onCreate builds it from the inflated layout. Most uses assert non-null, but the
     * load-error path uses safe calls.
     */
    @JvmField var binding: SwipeListBinding? = null
    lateinit var allDataAdapter: RecordsAdapter
    @JvmField var records: ArrayList<AllDataInfo.DataDTO.RecordsDTO> = ArrayList()
    /**
     * The first page is 1. onResume starts again from page 1 each time the screen returns to the
     * foreground.
     */
    @JvmField var pageIndex = 1
    companion object {
        const val requestCode = 0
    }
    /**
     * Registered only between onResume and onPause, so a download that finishes while the screen
     * is paused is not seen here.
     */
    val downloadReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // A missing id extra reads as -1 and is skipped. A failed download has no file: the
            // spinner stops and the failure is shown.
            val id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
            // DownloadManager gives a null URI for a download that did not succeed, so a non-null
            // URI here marks success. The non-null assertion below relies on this check.
            if (id != -1L && (context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager).getUriForDownloadedFile(id) != null) {
                Toast.makeText(
                    context,
                    getString(R.string.title_download_xls_success),
                    Toast.LENGTH_SHORT
                ).show()

                // 文件已经下载完成，您可以执行相应的操作
                val downloadManager =
                    context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                val uri: Uri = downloadManager.getUriForDownloadedFile(id)!!
                val shareIntent = Intent(Intent.ACTION_SEND)
                // The MIME type for .xlsx workbooks.
                shareIntent.type = "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
                shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
                // Lets the app chosen in the chooser read the DownloadManager content URI.
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                // The chooser's result goes to RecordListListener(this, 0).
                shareLauncher.launch(Intent.createChooser(shareIntent, "Share XLS file"))

            } else if (id != -1L) {
                // Hides the spinner that showExportAd made visible.
                binding!!.animation.visibility = View.GONE
                Toast.makeText(context, getString(R.string.title_error), Toast.LENGTH_SHORT).show()
            }
        }
    }

    // 在 Activity 暂停时取消注册广播接收器
    override fun onPause() {
        super.onPause()
        // Unregistering a receiver that is not registered throws IllegalArgumentException, so this
        // must stay paired with the registerReceiver call in onResume.
        unregisterReceiver(downloadReceiver)
    }
    /**
     * Both launchers are registered as property initializers, which run during construction.
     * registerForActivityResult must be called before the activity reaches STARTED.
     */
    val shareLauncher = registerForActivityResult(StartActivityForResult(), RecordListListener(this, 0))
    @JvmField val activityLauncher = registerForActivityResult(StartActivityForResult(), RecordListListener(this, 1))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated with no parent; the root becomes the content view below.
        val view = layoutInflater.inflate(R.layout.activity_record_list, null, false)

        // Every view the layout must contain; a missing one is reported by its resource name
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))

        val list = AppGlobals.findChildViewById<RecyclerView>(view, R.id.detail_data_rv)
            ?: missingView(R.id.detail_data_rv)
        val layoutAd = AppGlobals.findChildViewById<FrameLayout>(view, R.id.layout_ad)
            ?: missingView(R.id.layout_ad)
        val loadingAnimation = AppGlobals.findChildViewById<LottieAnimationView>(view, R.id.loading_animation)
            ?: missingView(R.id.loading_animation)
        val recordDownFile = AppGlobals.findChildViewById<LinearLayout>(view, R.id.record_down_file)
            ?: missingView(R.id.record_down_file)
        // records_export is only checked for presence. It is not passed to the binding.
        AppGlobals.findChildViewById<LinearLayoutCompat>(view, R.id.records_export)
            ?: missingView(R.id.records_export)
        val toolbar = AppGlobals.findChildViewById<MaterialToolbar>(view, R.id.records_toolbar)
            ?: missingView(R.id.records_toolbar)
        val refreshLayout = AppGlobals.findChildViewById<SwipeRefreshLayout>(view, R.id.refresh)
            ?: missingView(R.id.refresh)
        // Throws ClassCastException if the layout's root is not a ConstraintLayout.
        val root = view as ConstraintLayout
        binding = SwipeListBinding(root, list, layoutAd, loadingAnimation, recordDownFile, toolbar, refreshLayout)
        setContentView(root)
        binding!!.toolbar.setNavigationOnClickListener(RecordListClickListener(this, 0))
        // The banner width is the screen width in pixels passed through px2dp, and the height is
        // fixed at 50.
        getAdManager().loadBannerAd(this, binding!!.adContainer,
            "BANNER_AD_SLOT_ID",AppGlobals.px2dp(this,resources.displayMetrics.widthPixels),
            50f,
            object :
                AdEventCallback {
                override fun onSuccess() {
                    // onSuccess and onShow log the same event name, so their counts are combined.
                    MobclickAgent.onEvent(this@RecordListActivity,"record_banner_ad_load_success")
                }

                override fun onError() {
                    MobclickAgent.onEvent(this@RecordListActivity,"record_banner_ad_load_fail")
                }

                override fun onShow() {
                    MobclickAgent.onEvent(this@RecordListActivity,"record_banner_ad_load_success")
                }

                override fun onClick() {
                    MobclickAgent.onEvent(this@RecordListActivity,"record_banner_ad_click")
                }

                override fun onClose() {
                    MobclickAgent.onEvent(this@RecordListActivity,"record_banner_ad_close")
                }
            })
        // The layout manager gets the application context from App.holder, not this activity.
        val context = App.holder.getAppContext()
        binding!!.list.layoutManager = LinearLayoutManager(context)
        allDataAdapter = RecordsAdapter()
        // Taps on the change or del views inside a row go to RecordListListener(this, 2).
        allDataAdapter.addChildClickViewIds(R.id.change,R.id.del)
        allDataAdapter.setOnItemChildClickListener(RecordListListener(this, 2))
        binding!!.list.adapter = allDataAdapter
        // Load-more fires on its own as the list reaches its end, calling RecordListListener(this,
        // 3).
        allDataAdapter.loadMoreModule.isAutoLoadMore = true
        allDataAdapter.loadMoreModule.setOnLoadMoreListener(RecordListListener(this, 3))
        binding!!.refreshLayout.setOnRefreshListener(RecordListListener(this, 4))
        binding!!.exportButton.setOnClickListener(RecordListClickListener(this, 1))
        // Logged on every onCreate, including one after a configuration change.
        MobclickAgent.onEvent(this,"show_records")
    }

    override fun onResume() {
        super.onResume()
        registerReceiver(downloadReceiver, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
        // Coming back to the screen drops any later pages. For example, a list paged to 3 reloads
        // only page 1 after returning from another activity.
        pageIndex = 1
        loadRecords(pageIndex)
    }

    /**
     * AdLoader is created on the first getAdManager call, which is the banner load in onCreate,
     * and is then shared by the banner and the export ad.
     */
    val adManagerLazy = lazy { AdLoader() }

    /**
     * The export's full-screen ad; the export is enqueued from the first lambda, once the ad has
     * been watched. Both export paths, with or without the storage permission, come here.
     */
    fun showExportAd() {
            // mmkv is used with a safe call, so the flag is not stored when mmkv is null. The
            // second lambda does nothing.
            getAdManager().loadFullScreenVideoAd(this, { AppGlobals.mmkv?.encode("permissionDialog", 1);
                binding!!.animation.visibility = View.VISIBLE
                SphygmusExporter.enqueueExport(this@RecordListActivity)
            }, {}, object :AdEventCallback{
                override fun onSuccess() {
                    // As with the banner, load success and show log the same event name.
                    MobclickAgent.onEvent(this@RecordListActivity,"inter_ad_load_success")
                }

                override fun onError() {
                    MobclickAgent.onEvent(this@RecordListActivity,"inter_ad_load_fail")
                }

                override fun onShow() {
                    MobclickAgent.onEvent(this@RecordListActivity,"inter_ad_load_success")
                }

                override fun onClick() {
                    MobclickAgent.onEvent(this@RecordListActivity,"record_back_ad_click")
                }

                override fun onClose() {
                    MobclickAgent.onEvent(this@RecordListActivity,"record_back_ad_close")
                }
            })
    }

    fun requestExport() {
        // From API 32, the export goes straight to the ad with no storage permission request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S_V2) {// Android 12L+ (API level 32 or higher)
            showExportAd()
        }
        else {// Android 12 and below (API level 31 or lower)
            // Below API 32, write and read storage are requested through PermissionX. The reason
            // dialog goes to listener 5, the settings redirect to listener 6 and the final result
            // to listener 7.
            val permissionRequest = PermissionMediator(this)
                .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
            permissionRequest.explainReasonCallback = RecordListListener(this, 5)
            permissionRequest.forwardToSettingsCallback = RecordListListener(this, 6)
            permissionRequest.request(RecordListListener(this, 7))
        }
    }

    /**
     * Returns the single lazily created AdLoader.
     */
    fun getAdManager() : AdLoader {
        return adManagerLazy.value
    }

    /**
     * The parameter shadows the pageIndex field, which is changed here only to set it back after
     * a later page failed.
     */
    fun loadRecords(pageIndex: Int) {
        // No assumption is made about which thread runs the callback. Each UI change is posted
        // with runOnUiThread.
        RecordListApi.fetchRecordList(pageIndex, object : ResultCallback {
            override fun onSuccess(result: String?) {
                val gson = Gson()
                // A null result parses to null, so no UI update is posted.
                val info = gson.fromJson(result, AllDataInfo::class.java)

                if (info != null) {
                    // Use the 'info' object to update your UI or perform other operations
                    runOnUiThread(UiUpdateTask(pageIndex, this@RecordListActivity, info, 0))
                }
            }

            override fun onError(e: Exception?) {
                // The refresh or load-more ends and the failure is shown; a failed later page is
                // asked for again by the next load-more.
                runOnUiThread {
                    // A failed page 1, from onResume or a refresh, leaves the load-more state
                    // alone.
                    if (pageIndex > 1) {
                        // The field is rolled back only if no newer load has moved it. For
                        // example, a failed page 3 with the field at 3 sets it to 2. If onResume
                        // has already reset it to 1, it stays 1.
                        if (this@RecordListActivity.pageIndex == pageIndex) {
                            this@RecordListActivity.pageIndex = pageIndex - 1
                        }
                        allDataAdapter.loadMoreModule.loadMoreFail()
                    }
                    // Safe calls, since binding is typed nullable.
                    binding?.refreshLayout?.isRefreshing = false
                    Toast.makeText(this@RecordListActivity, R.string.title_error, Toast.LENGTH_SHORT).show()
                }
            }
        })

    }

}
