/*
 * Builds a query from the device's Android ID and the stored Google ad ID, hands the resulting
 * backend URL to the system DownloadManager, and returns the download ID. The file is saved to the
 * public Downloads folder, and a notification shows when it completes.
 */
package app.export

import common.AppGlobals
import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import app.network.HttpConfig

object SphygmusExporter {
    /**
     * Enqueues a download task for sphygmometer data.
     * @return The ID of the download.
     */
    @JvmStatic
    fun enqueueExport(context: Context): Long {
        // A null ID falls back to an empty value, so the query parameter is still sent.
        val androidId = DeviceIdHelper.getAndroidId(context) ?: ""
        val googleId = AppGlobals.mmkv?.decodeString("setGoogleAdId", "") ?: ""

        val query = buildString {
            append("?pageNum=").append(Int.MAX_VALUE)
            // A page size of Int.MAX_VALUE lets a single request cover every record.
            append("&pageSize=").append(Int.MAX_VALUE)
            append("&android=").append(androidId)
            append("&appid=").append("YOUR_APP_ID")
            append("&googleId=").append(googleId)
        }

        val manager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

        val url = HttpConfig.backendUrl("https://api.service.example//sphygmusRecord/list/csv$query")
        val uri = Uri.parse(url)

        // The millisecond timestamp keeps the names of repeated exports distinct.
        val fileName = StringBuilder("Sphygmometer").append(System.currentTimeMillis())
            .append(".xlsx").toString()

        val request = DownloadManager.Request(uri)
            .setTitle(fileName)
            .setDescription("Downloading File")
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
            .setMimeType("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet")

        // The caller can keep this ID to query or remove the download later through
        // DownloadManager.
        return manager.enqueue(request)
    }
}
