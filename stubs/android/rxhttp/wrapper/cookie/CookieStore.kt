// Stand-in for RxHttp's CookieStore (rxhttp, not served): a CookieJar that keeps cookies in memory and
// in one file per host under the given folder, so they survive a restart of the app.
package rxhttp.wrapper.cookie

import java.io.File
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

class CookieStore(private val directory: File) : CookieJar {
    private val cookies = mutableMapOf<String, MutableList<Cookie>>()

    @Synchronized
    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        val kept = load(url).filter { old -> cookies.none { it.name == old.name && it.path == old.path } }
        val all = (kept + cookies).filter { it.expiresAt > System.currentTimeMillis() }.toMutableList()
        this.cookies[url.host] = all
        directory.mkdirs()
        File(directory, url.host).writeText(all.filter { it.persistent }.joinToString("\n"))
    }

    @Synchronized
    override fun loadForRequest(url: HttpUrl): List<Cookie> =
        load(url).filter { it.expiresAt > System.currentTimeMillis() && it.matches(url) }

    private fun load(url: HttpUrl): MutableList<Cookie> = cookies.getOrPut(url.host) {
        val file = File(directory, url.host)
        if (!file.exists()) mutableListOf()
        else file.readLines().mapNotNull { Cookie.parse(url, it) }.toMutableList()
    }
}
