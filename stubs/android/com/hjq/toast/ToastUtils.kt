// Stand-in for Toaster/ToastUtils (com.hjq.toast, not served): shows a short android.widget.Toast,
// from any thread, at the gravity set with setGravity.
package com.hjq.toast

import android.app.Application
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.widget.Toast

object ToastUtils {
    private var application: Application? = null
    private var gravity = Gravity.BOTTOM
    private var xOffset = 0
    private var yOffset = 0

    @JvmStatic
    fun init(application: Application) {
        this.application = application
    }

    @JvmStatic
    fun setGravity(gravity: Int, xOffset: Int, yOffset: Int) {
        this.gravity = gravity
        this.xOffset = xOffset
        this.yOffset = yOffset
    }

    @JvmStatic
    fun show(text: CharSequence?) {
        val context = application ?: throw IllegalStateException("ToastUtils.init(application) was not called")
        if (text.isNullOrEmpty()) return
        // Every toast is LENGTH_SHORT in this stub, while the library chooses a long toast for
        // longer text.
        val show = {
            Toast.makeText(context, text, Toast.LENGTH_SHORT).apply { setGravity(gravity, xOffset, yOffset) }.show()
        }
        if (Looper.myLooper() == Looper.getMainLooper()) show() else Handler(Looper.getMainLooper()).post(show)
    }
}
