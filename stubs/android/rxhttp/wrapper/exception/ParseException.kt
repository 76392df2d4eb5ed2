// Stand-in for RxHttp (rxhttp, not served): the server answered, but with an error: its code and
// message, and the request it answered.
package rxhttp.wrapper.exception

import java.io.IOException
import okhttp3.Response

class ParseException(val errorCode: String, message: String?, response: Response?) : IOException(message) {
    val requestUrl: String? = response?.request?.url?.toString()
}
