package com.bravilin.shadowsocksr.newapp.widget

import android.app.ProgressDialog
import android.content.Context

/**
 * 水平进度对话框: one at a time, for the app update's download.
 */
@Suppress("DEPRECATION")
object HProgressDialogUtils {
    private var dialog: ProgressDialog? = null

    fun showHorizontalProgressDialog(context: Context, title: String, cancelable: Boolean) {
        cancel()
        dialog = ProgressDialog(context).apply {
            setProgressStyle(ProgressDialog.STYLE_HORIZONTAL)
            setTitle(title)
            setCancelable(cancelable)
            max = 100
            show()
        }
    }

    /** A finished download (progress at the maximum) closes the dialog. */
    fun setProgress(progress: Int) {
        dialog?.progress = progress
        if (progress >= 100) cancel()
    }

    fun cancel() {
        dialog?.dismiss()
        dialog = null
    }
}
