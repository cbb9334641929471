package app.trends

import com.google.gson.Gson
import com.garvodex.app.App
import com.garvodex.app.model.TrendsDataInfo
import common.AppGlobals
import app.export.DeviceIdHelper
import app.http.repository.TrendsRepository
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.coroutines.Continuation

/**
 * A task for ViewModelLauncher; the Continuation slot is the one the Java callers fill with null.
 */
class TrendsDataFetcher(private val viewModel: TrendsViewModel, c: Continuation<*>? = null) : suspend () -> Unit {

    override suspend fun invoke() = fetch()

    suspend fun fetch() {
        val androidId = DeviceIdHelper.getAndroidId(App.holder.getAppContext())
        // adId is read only when androidId is non-null.
        val adId = androidId?.let { AppGlobals.mmkv?.decodeString("setGoogleAdId", "") }
        // Both ids are required; otherwise no request is made and trendsData is null.
        val trendsData = if (androidId != null && adId != null) {
            // Today's date in the device's default locale and time zone, as yyyy-MM-dd.
            val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            val currentDate = dateFormat.format(Date())
            TrendsRepository.getNetList(currentDate, androidId, adId)
        } else {
            null
        }
        // Round-trips the response through Gson to get a fresh TrendsDataInfo copy; no data (null
        // round-trips as null) shows as empty lists.
        val trendsDataInfo = Gson().fromJson(Gson().toJson(trendsData), TrendsDataInfo::class.java)
        viewModel.thatDayData.value = trendsDataInfo?.thatDay ?: emptyList()
        viewModel.sevenDaysData.value = trendsDataInfo?.sevenDays ?: emptyList()
    }
}
