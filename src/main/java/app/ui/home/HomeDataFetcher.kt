package app.ui.home

import com.google.gson.Gson
import com.garvodex.app.App
import com.garvodex.app.model.HomeDataInfo
import common.AppGlobals
import app.export.DeviceIdHelper
import app.http.repository.TrendsRepository
import kotlin.coroutines.Continuation

/**
 * A task for ViewModelLauncher; the Continuation slot is the one the Java callers fill with null.
 */
class HomeDataFetcher(private val viewModel: HomeViewModel, c: Continuation<*>? = null) : suspend () -> Unit {

    override suspend fun invoke() = fetch()

    suspend fun fetch() {
        val androidId = DeviceIdHelper.getAndroidId(App.holder.getAppContext())
        // adId is read only when androidId is non-null; it stays null if either is missing.
        val adId = androidId?.let { AppGlobals.mmkv?.decodeString("setGoogleAdId", "") }
        // No request without both ids; homeData is then null.
        val homeData = if (androidId != null && adId != null) {
            TrendsRepository.getHomeData(androidId, adId)
        } else {
            null
        }
        // Round-trips the response through Gson to get a fresh HomeDataInfo copy
        val homeDataInfo = Gson().fromJson(Gson().toJson(homeData), HomeDataInfo::class.java)
        // Gson turns a null homeData into "null" and back into null, so null is posted.
        viewModel.homeData.value = homeDataInfo
    }
}
