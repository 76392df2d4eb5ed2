// Stand-in for RxHttp (rxhttp, not served): a response body as the given type, through Gson (a
// String type gets the body as it is).
package rxhttp.wrapper.utils

import java.io.IOException
import java.lang.reflect.Type
import okhttp3.Response

object Converter {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> convert(response: Response, type: Type): T {
        val body = response.body?.string() ?: throw IOException("empty response from ${response.request.url}")
        if (type == String::class.java) return body as T
        return GsonUtil.fromJson<T>(body, type) ?: throw IOException("empty response from ${response.request.url}")
    }
}
