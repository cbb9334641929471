/*
 * Fetches home data and recent trend data through RecordApi and unwraps each response into its
 * model type, passing the caller's Android and Google ids straight through.
 */
package app.http.repository

import app.http.response.unwrap
import app.network.RecordApi
import com.garvodex.app.model.HomeDataInfo
import com.garvodex.app.model.TrendsDataInfo

object TrendsRepository {
    /**
     * 获取首页数据（网络接口）
     * @return HomeDataInfo? 响应为空时返回null
     */
    suspend fun getHomeData(androidId: String,googleId:String): HomeDataInfo? {
        val res = RecordApi.service.getHomeData(androidId,googleId)
        // A null response gives null without calling unwrap; otherwise the result of unwrap is
        // returned.
        return res?.unwrap<HomeDataInfo>()
    }


    /**
     * 网络接口获取数据
     */
    suspend fun getNetList(
        endDate:String,
        androidId:String,
        googleId:String
    ): TrendsDataInfo? {
        val res = RecordApi.service.getRecentTrends(endDate,androidId,googleId)
        return res?.unwrap()
    }



}
