package com.garvodex.app

import android.app.Application
import android.content.Context
import app.network.HttpConfig
import com.tencent.mmkv.MMKV
import common.AppGlobals
import network.ParamInterceptor
import okhttp3.OkHttpClient

/**
 * The application: it keeps the application context for code without one at hand, opens the
 * MMKV store and builds the HTTP client that RecordApi reads.
 */
class App : Application() {

    override fun onCreate() {
        super.onCreate()
        holder.application = this
        MMKV.initialize(this)
        AppGlobals.mmkv = MMKV.defaultMMKV()
        HttpConfig.client = OkHttpClient.Builder().addInterceptor(ParamInterceptor()).build()
    }

    /**
     * Hands out the application context once onCreate has run.
     */
    class ContextHolder {
        var application: Application? = null

        fun getContext(): Context = application!!

        fun getAppContext(): Context = application!!.applicationContext
    }

    companion object {
        @JvmField
        val holder = ContextHolder()

        @JvmStatic
        fun getContext(): Context = holder.getContext()

        @JvmStatic
        fun getAppContext(): Context = holder.getAppContext()
    }
}
