// Stand-in for MvvmHelper (me.hgj.mvvmhelper, not served): message dialogs, and the loading dialogs
// of an activity, one per request code; backing out of one cancels the request's coroutine scope.
package me.hgj.mvvmhelper.ext

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import java.util.WeakHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import me.hgj.mvvmhelper.net.LoadingDialogEntity

fun Activity.showDialogMessage(
    message: String,
    title: String = "温馨提示",
    positiveButtonText: String = "确定",
    positiveAction: () -> Unit = {},
    negativeButtonText: String = "",
    negativeAction: () -> Unit = {},
) {
    if (isFinishing) return
    AlertDialog.Builder(this).setTitle(title).setMessage(message)
        .setPositiveButton(positiveButtonText) { _, _ -> positiveAction() }
        .apply { if (negativeButtonText.isNotEmpty()) setNegativeButton(negativeButtonText) { _, _ -> negativeAction() } }
        .show()
}

fun Fragment.showDialogMessage(
    message: String,
    title: String = "温馨提示",
    positiveButtonText: String = "确定",
    positiveAction: () -> Unit = {},
    negativeButtonText: String = "",
    negativeAction: () -> Unit = {},
) {
    activity?.showDialogMessage(message, title, positiveButtonText, positiveAction, negativeButtonText, negativeAction)
}

private val loadingDialogs = WeakHashMap<Activity, MutableMap<String, Dialog>>()

fun Activity.showLoadingExt(
    message: String = "请求网络中...",
    requestCode: String = LoadingDialogEntity.DEFAULT_REQUEST_CODE,
    coroutineScope: CoroutineScope? = null,
) {
    if (isFinishing) return
    val dialogs = loadingDialogs.getOrPut(this) { mutableMapOf() }
    dialogs[requestCode]?.let {
        it.findViewById<TextView>(android.R.id.message).text = message
        return
    }
    val padding = (24 * resources.displayMetrics.density).toInt()
    val content = LinearLayout(this).apply {
        gravity = Gravity.CENTER_VERTICAL
        setPadding(padding, padding, padding, padding)
        addView(ProgressBar(context))
        addView(TextView(context).apply { id = android.R.id.message; text = message; setPadding(padding, 0, 0, 0) })
    }
    val dialog = Dialog(this)
    dialog.setContentView(content)
    dialog.setCanceledOnTouchOutside(false)
    dialog.setOnCancelListener { coroutineScope?.cancel() }
    dialog.setOnDismissListener { if (dialogs[requestCode] === dialog) dialogs.remove(requestCode) }
    dialogs[requestCode] = dialog
    dialog.show()
}

fun Activity.dismissLoadingExt(requestCode: String = LoadingDialogEntity.DEFAULT_REQUEST_CODE) {
    loadingDialogs[this]?.remove(requestCode)?.dismiss()
}

internal fun Activity.dismissAllLoadingExt() {
    loadingDialogs.remove(this)?.values?.forEach { it.dismiss() }
}
