// Stand-in for RxHttp (rxhttp, not served): the Gson that RxHttp writes request bodies and reads
// answers with.
package rxhttp.wrapper.utils

import com.google.gson.Gson
import java.lang.reflect.Type

object GsonUtil {
    private val gson = Gson()

    @JvmStatic
    fun toJson(value: Any?): String = gson.toJson(value)

    @JvmStatic
    fun <T> fromJson(json: String, type: Type): T? = gson.fromJson(json, type)
}
