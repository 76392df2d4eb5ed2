// Stand-in for the RxHttp class that RxHttp's annotation processor generates (rxhttp, not served): a
// request (GET with query parameters, POST with a JSON object or a form) whose relative path is joined
// to the default domain NetUrl.BASE_URL; it runs on RxHttpPlugins' OkHttpClient.
package rxhttp.wrapper.param

import com.bravilin.shadowsocksr.newapp.api.NetUrl
import okhttp3.Call
import okhttp3.FormBody
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import rxhttp.RxHttpPlugins
import rxhttp.wrapper.utils.GsonUtil

class RxHttp private constructor(private val method: Method, url: String) {
    private enum class Method { GET, POST_JSON, POST_FORM }

    val url: String =
        if (url.startsWith("http://") || url.startsWith("https://")) url
        else NetUrl.BASE_URL.trimEnd('/') + "/" + url.trimStart('/')

    private val params = LinkedHashMap<String, Any?>()
    private val headers = LinkedHashMap<String, String>()

    fun add(key: String, value: Any?): RxHttp = apply { params[key] = value }

    fun addAll(map: Map<String, *>): RxHttp = apply { params.putAll(map) }

    fun addHeader(key: String, value: String): RxHttp = apply { headers[key] = value }

    fun buildRequest(): Request {
        val builder = Request.Builder()
        headers.forEach { (key, value) -> builder.addHeader(key, value) }
        return when (method) {
            Method.GET -> builder.url(
                url.toHttpUrl().newBuilder().apply { params.forEach { (k, v) -> addQueryParameter(k, v?.toString()) } }.build()
            ).get()
            Method.POST_JSON -> builder.url(url).post(GsonUtil.toJson(params).toRequestBody(JSON))
            Method.POST_FORM -> builder.url(url).post(
                FormBody.Builder().apply { params.forEach { (k, v) -> if (v != null) add(k, v.toString()) } }.build()
            )
        }.build()
    }

    fun newCall(): Call = RxHttpPlugins.getOkHttpClient().newCall(buildRequest())

    companion object {
        private val JSON = "application/json; charset=utf-8".toMediaType()

        // Takes only the URL and returns this one RxHttp type, unlike RxHttp's generated class,
        // whose get, postJson and postForm also take format arguments for the URL and return
        // RxHttpNoBodyParam, RxHttpJsonParam and RxHttpFormParam.
        @JvmStatic
        fun get(url: String): RxHttp = RxHttp(Method.GET, url)

        @JvmStatic
        fun postJson(url: String): RxHttp = RxHttp(Method.POST_JSON, url)

        @JvmStatic
        fun postForm(url: String): RxHttp = RxHttp(Method.POST_FORM, url)
    }
}
