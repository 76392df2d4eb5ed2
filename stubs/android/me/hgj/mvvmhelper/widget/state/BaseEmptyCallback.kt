// Stand-in for MvvmHelper (me.hgj.mvvmhelper, not served): the library's default empty page state, a
// centred line of text.
package me.hgj.mvvmhelper.widget.state

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.kingja.loadsir.callback.Callback

class BaseEmptyCallback : Callback() {
    override fun onCreateView(): Int = 0

    override fun createView(context: Context): View =
        TextView(context).apply { text = "暂无数据"; gravity = Gravity.CENTER }
}
