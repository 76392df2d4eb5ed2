// Stand-in for RxHttp (rxhttp, not served): how far a download is: progress in percent (0..100), the
// bytes written and the whole size (-1 when the server does not say).
package rxhttp.wrapper.entity

class Progress(val progress: Int, val currentSize: Long, val totalSize: Long)
