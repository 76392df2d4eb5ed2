// Stand-in for MvvmHelper (me.hgj.mvvmhelper, not served): the library's default loading page state,
// a centred progress wheel.
package me.hgj.mvvmhelper.widget.state

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import com.kingja.loadsir.callback.Callback

class BaseLoadingCallback : Callback() {
    override fun onCreateView(): Int = 0

    override fun createView(context: Context): View = FrameLayout(context).apply {
        addView(ProgressBar(context), FrameLayout.LayoutParams(-2, -2, Gravity.CENTER))
    }

    // a tap while loading does not start another load
    override fun onReloadEvent(view: View): Boolean = true
}
