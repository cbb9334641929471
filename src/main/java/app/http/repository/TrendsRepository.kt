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
    suspend fun getHomeData(measuredTime: String,type:String): HomeDataInfo? {
        val res = RecordApi.service.getHomeData(measuredTime,type)
        // A null response returns null without calling unwrap, so callers must handle null.
        return res?.unwrap<HomeDataInfo>()
    }


    /**
     * 网络接口获取数据
     */
    suspend fun getNetList(
        startTime:String,
        endTime:String,
        timeRange:String
    ): TrendsDataInfo? {
        val res = RecordApi.service.getRecentTrends(startTime,endTime,timeRange)
        // Same null handling as getHomeData.
        return res?.unwrap()
    }



}
