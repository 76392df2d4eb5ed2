// Stand-in for AgentWeb's utilities (com.just.agentweb, not served): running code on the main thread.
package com.just.agentweb

import android.os.Handler
import android.os.Looper

object AgentWebUtils {
    @JvmStatic
    fun runInUiThread(runnable: Runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) runnable.run() else Handler(Looper.getMainLooper()).post(runnable)
    }
}
