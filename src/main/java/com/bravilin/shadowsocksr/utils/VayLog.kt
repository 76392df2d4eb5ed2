/*
 * Forwards to android.util.Log under the caller's tag; e also passes an optional throwable.
 */
package com.bravilin.shadowsocksr.utils

import android.util.Log

/** The app's log. */
object VayLog {
    fun d(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    fun e(tag: String, msg: String, tr: Throwable? = null) {
        Log.e(tag, msg, tr)
    }
}
