/*
 * Sends a record's measurement fields to the server as a JSON body, either as an update or as a
 * new save. Each method turns the bean and the device and ad identifiers into a map, serializes it
 * with JSONObject, and passes the API response through unwrap, whose result is returned as Any.
 */
package app.http.repository

import android.content.Context
import common.AppGlobals
import app.export.DeviceIdHelper
import app.http.response.unwrap
import app.network.RecordApi
import com.garvodex.app.bean.RecordSaveBean
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

object RecordRepository {
    /**
     * 编辑血压记录
     */
    suspend fun editRecord(context: Context, saveBean: RecordSaveBean): Any {
        // This map matches the one in saveRecord except for the added id key, which tells the
        // update call which record to change. A missing Android id or stored ad id becomes an
        // empty string rather than null.
        val request = mapOf(
            "android" to (DeviceIdHelper.getAndroidId(context) ?: ""),
            "appid" to "YOUR_APP_ID",
            "dbp" to saveBean.dbp,
            "googleId" to (AppGlobals.mmkv?.decodeString("setGoogleAdId", "") ?: ""),
            "grade" to saveBean.grade,
            "label" to saveBean.label,
            "pulse" to saveBean.pulse,
            "sbp" to saveBean.sbp,
            "id" to saveBean.id,
            "measuredTime" to saveBean.measuredTime
        )
        // The JSON string is sent with a UTF-8 JSON media type, and the result of unwrap is
        // returned unchanged.
        return RecordApi.service.updateRecord(
            JSONObject(request).toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        ).unwrap()
    }

    /**
     * 保存血压记录
     */
    suspend fun saveRecord(context:Context,saveBean: RecordSaveBean): Any {
        // 构建参数
         val request = mapOf(
            "android" to (DeviceIdHelper.getAndroidId(context) ?: ""),
            "appid" to "YOUR_APP_ID",
            "dbp" to saveBean.dbp,
            "googleId" to (AppGlobals.mmkv?.decodeString("setGoogleAdId", "") ?: ""),
            "grade" to saveBean.grade,
            "label" to saveBean.label,
            "pulse" to saveBean.pulse,
            "sbp" to saveBean.sbp,
            "measuredTime" to saveBean.measuredTime
        )
        // 发起网络请求
       return RecordApi.service.saveRecord(
            JSONObject(request).toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        ).unwrap()
    }
}
