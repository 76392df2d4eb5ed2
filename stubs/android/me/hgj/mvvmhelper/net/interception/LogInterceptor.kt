// Stand-in for MvvmHelper (me.hgj.mvvmhelper, not served): logs each request and its answer's status
// while the library's log switch is on.
package me.hgj.mvvmhelper.net.interception

import android.util.Log
import me.hgj.mvvmhelper.util.mvvmHelperLog
import okhttp3.Interceptor
import okhttp3.Response

class LogInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        if (mvvmHelperLog) Log.d("RxHttp", "${request.method} ${request.url} -> ${response.code}")
        return response
    }
}
