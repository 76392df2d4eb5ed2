// Stand-in for the toResponse() that RxHttp's annotation processor generates from the app's response
// parser (rxhttp, not served): the answer's data as T, read by ResponseParser.
package rxhttp

import com.bravilin.shadowsocksr.newapp.api.ResponseParser
import rxhttp.wrapper.coroutines.Await
import rxhttp.wrapper.param.RxHttp

inline fun <reified T> RxHttp.toResponse(): Await<T> = toParser(object : ResponseParser<T>() {})
