// Stand-in for RxHttp (rxhttp, not served): a request as an Await: toParser(parser), toClass<T>() and
// toDownload(path); await() runs the request on the IO dispatcher (cancelling the coroutine cancels
// the call) and throws for an answer that is not 2xx. awaitResult wraps the outcome in a Result.
package rxhttp

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import okhttp3.Response
import rxhttp.wrapper.coroutines.Await
import rxhttp.wrapper.entity.Progress
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.Parser
import rxhttp.wrapper.parse.SimpleParser

fun <T> RxHttp.toParser(parser: Parser<T>): Await<T> = object : Await<T> {
    override suspend fun await(): T = withContext(Dispatchers.IO) { execute { parser.onParse(it) } }
}

inline fun <reified T> RxHttp.toClass(): Await<T> = toParser(object : SimpleParser<T>() {})

/**
 * Writes the answer to [destPath] (after what is there, when [append] and the server sends the rest)
 * and awaits the path; [progress] runs on the awaiting coroutine's dispatcher as the percentage grows.
 */
fun RxHttp.toDownload(
    destPath: String,
    append: Boolean = false,
    progress: (suspend (Progress) -> Unit)? = null,
): Await<String> = object : Await<String> {
    override suspend fun await(): String {
        val caller = coroutineContext[ContinuationInterceptor] ?: Dispatchers.Main
        val file = File(destPath)
        val offset = if (append && file.exists()) file.length() else 0L
        if (offset > 0) addHeader("Range", "bytes=$offset-")
        return withContext(Dispatchers.IO) {
            execute { response ->
                val body = response.body ?: throw IOException("empty response from ${response.request.url}")
                val appending = offset > 0 && response.code == 206
                var done = if (appending) offset else 0L
                val total = body.contentLength().let { if (it < 0) -1L else it + done }
                var reported = -1
                file.parentFile?.mkdirs()
                FileOutputStream(file, appending).use { out ->
                    body.byteStream().use { input ->
                        val buffer = ByteArray(8192)
                        while (true) {
                            val read = input.read(buffer)
                            if (read < 0) break
                            out.write(buffer, 0, read)
                            done += read
                            val percent = if (total > 0) (done * 100 / total).toInt() else 0
                            if (progress != null && percent != reported) {
                                reported = percent
                                withContext(caller) { progress(Progress(percent, done, total)) }
                            }
                        }
                    }
                }
                if (progress != null && reported != 100) withContext(caller) { progress(Progress(100, done, done)) }
                file.absolutePath
            }
        }
    }
}

suspend fun <T> Await<T>.awaitResult(): Result<T> =
    try {
        Result.success(await())
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }

suspend inline fun <T> Await<T>.awaitResult(onSuccess: (value: T) -> Unit): Result<T> =
    awaitResult().onSuccess(onSuccess)

/** runs the call on this thread; a cancelled coroutine cancels it */
internal suspend fun <T> RxHttp.execute(onResponse: suspend (Response) -> T): T {
    val call = newCall()
    coroutineContext[Job]?.invokeOnCompletion { if (it != null) call.cancel() }
    return call.execute().use { response ->
        if (!response.isSuccessful) throw IOException("HTTP ${response.code} ${response.message} from ${response.request.url}")
        onResponse(response)
    }
}
