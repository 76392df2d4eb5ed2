// Stand-in for RxHttp (rxhttp, not served): a request that has not run yet; await() runs it.
package rxhttp.wrapper.coroutines

interface Await<T> {
    suspend fun await(): T
}
