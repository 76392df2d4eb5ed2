// Stand-in for XPopup (com.lxj.xpopup, not served): a popup shown in a platform Dialog. On its first
// show it inflates getImplLayoutId() into itself and calls onCreate(); getMaxHeight() (> 0) caps its
// height.
package com.lxj.xpopup.core

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout

abstract class BasePopupView(context: Context) : FrameLayout(context) {
    internal var hostContext: Context = context
    internal var destroyOnDismiss = false
    private var created = false
    private var dialog: Dialog? = null

    protected open fun getImplLayoutId(): Int = 0

    protected open fun onCreate() {}

    protected open fun getMaxHeight(): Int = 0

    /** where the dialog sits in the window */
    internal open val popupGravity: Int get() = Gravity.CENTER

    /**
     * Shows at once with no animation, while XPopup animates its popups in and out by default.
     */
    open fun show(): BasePopupView {
        dialog?.let { if (it.isShowing) return this else onDismissed(it) }
        if (!created) {
            created = true
            if (getImplLayoutId() != 0) LayoutInflater.from(context).inflate(getImplLayoutId(), this, true)
            onCreate()
        }
        (parent as? ViewGroup)?.removeView(this)
        val shown = Dialog(hostContext)
        dialog = shown
        shown.requestWindowFeature(Window.FEATURE_NO_TITLE)
        shown.setContentView(this)
        shown.window?.setGravity(popupGravity)
        if (popupGravity == Gravity.BOTTOM) {
            shown.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        shown.setOnDismissListener { onDismissed(shown) }
        shown.show()
        return this
    }

    private fun onDismissed(dismissed: Dialog) {
        if (dialog !== dismissed) return
        dialog = null
        if (destroyOnDismiss) {
            removeAllViews()
            created = false
        }
    }

    open fun dismiss() {
        dialog?.dismiss()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val max = getMaxHeight()
        if (max <= 0) return super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val mode = MeasureSpec.getMode(heightMeasureSpec)
        val size = if (mode == MeasureSpec.UNSPECIFIED) max else minOf(max, MeasureSpec.getSize(heightMeasureSpec))
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(size, if (mode == MeasureSpec.EXACTLY) mode else MeasureSpec.AT_MOST))
    }
}
