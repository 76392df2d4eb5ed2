/*
 * Builds the shared OkHttp setup: cookies persisted to a file in the external cache, 15-second
 * connect, read and write timeouts, and request logging.
 */
package com.bravilin.shadowsocksr.newapp.api

import com.bravilin.shadowsocksr.ShadowsocksApplication

import java.io.File
import java.util.concurrent.TimeUnit

import me.hgj.mvvmhelper.net.interception.LogInterceptor

import okhttp3.OkHttpClient

import rxhttp.wrapper.cookie.CookieStore

object NetHttpClient {
    /**
     * 获取OkHttpClient.Builder通用配置，除基础URL和拦截器无法通过统一配置来实现，其他配置均可set进OkHttpClient
     * 以实现通用配置，部分默认配置如下：
     */
    fun getDefaultOkHttpClient(): OkHttpClient.Builder{
        // Returns a new Builder on each call, so callers can add their own interceptors or
        // settings before calling build().
        return OkHttpClient.Builder()
            .cookieJar(CookieStore(File(ShadowsocksApplication.app.getExternalCacheDir(), "RxHttpCookie"))) //使用本地持久化Cookie，使APP重启后cookie也存在
            .connectTimeout(15, TimeUnit.SECONDS)                          //设置连接超时时间
            .readTimeout(15, TimeUnit.SECONDS)                             //设置读取超时时间
            .writeTimeout(15, TimeUnit.SECONDS)                            //设置写入超时时间
            .addInterceptor(LogInterceptor())                              //日志拦截器
    }
}
