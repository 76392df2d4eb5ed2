// Stand-in for MvvmHelper (me.hgj.mvvmhelper, not served): short toasts from any thread, resource
// colours, and logs that follow the library's log switch.
package me.hgj.mvvmhelper.ext

import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.Toast
import androidx.core.content.ContextCompat
import me.hgj.mvvmhelper.base.appContext
import me.hgj.mvvmhelper.util.mvvmHelperLog

private const val TAG = "MvvmHelper"

fun toast(message: String) {
    val show = { Toast.makeText(appContext, message, Toast.LENGTH_SHORT).show() }
    if (Looper.myLooper() == Looper.getMainLooper()) show() else Handler(Looper.getMainLooper()).post(show)
}

@JvmName("toastThis")
fun String.toast() = toast(this)

/** this colour resource as a colour */
fun Int.getColorExt(): Int = ContextCompat.getColor(appContext, this)

fun logD(message: String?, tag: String = TAG) {
    if (mvvmHelperLog) Log.d(tag, message.toString())
}

fun logE(message: String?, tag: String = TAG) {
    if (mvvmHelperLog) Log.e(tag, message.toString())
}

@JvmName("logEThis")
fun String.logE(tag: String = TAG) = logE(this, tag)
