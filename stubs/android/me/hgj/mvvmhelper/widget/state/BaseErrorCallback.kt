// Stand-in for MvvmHelper (me.hgj.mvvmhelper, not served): the library's default error page state, a
// centred line of text.
package me.hgj.mvvmhelper.widget.state

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.kingja.loadsir.callback.Callback

class BaseErrorCallback : Callback() {
    override fun onCreateView(): Int = 0

    override fun createView(context: Context): View =
        TextView(context).apply { text = "加载失败，点击重试"; gravity = Gravity.CENTER }
}
