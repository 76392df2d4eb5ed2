// Stand-in for RxHttp (rxhttp, not served): turns a response into the value a request awaits.
package rxhttp.wrapper.parse

import java.io.IOException
import okhttp3.Response

interface Parser<T> {
    @Throws(IOException::class)
    fun onParse(response: Response): T
}
