// Stand-in for LoadSir: holds a page's content and the views of its states in one frame, and shows
// one of them at a time. A tap on a state view asks the page to load again, unless the state keeps it.
package com.kingja.loadsir.core

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.kingja.loadsir.callback.Callback
import com.kingja.loadsir.callback.SuccessCallback

class LoadService internal constructor(
    private val loadSir: LoadSir,
    private val target: View,
    private val onReload: ((View) -> Unit)?,
) {
    val loadLayout: FrameLayout = FrameLayout(target.context)
    private val stateViews = mutableMapOf<Class<out Callback>, View>()
    var currentCallback: Class<out Callback> = SuccessCallback::class.java
        private set

    init {
        (target.parent as? ViewGroup)?.let { parent ->
            val index = parent.indexOfChild(target)
            val params = target.layoutParams
            parent.removeView(target)
            parent.addView(loadLayout, index, params)
        }
        loadLayout.addView(target, FrameLayout.LayoutParams(-1, -1))
        loadSir.defaultCallback?.let { showCallback(it) }
    }

    fun showSuccess() = showCallback(SuccessCallback::class.java)

    fun showCallback(callback: Class<out Callback>) {
        currentCallback = callback
        if (callback != SuccessCallback::class.java && callback !in stateViews) {
            val state = loadSir.callbacks.firstOrNull { it.javaClass == callback }
                ?: throw IllegalArgumentException("no callback ${callback.name} was added to LoadSir")
            val view = state.createView(target.context)
            view.setOnClickListener { if (!state.onReloadEvent(it)) onReload?.invoke(it) }
            stateViews[callback] = view
            loadLayout.addView(view, FrameLayout.LayoutParams(-1, -1))
        }
        target.visibility = if (callback == SuccessCallback::class.java) View.VISIBLE else View.GONE
        stateViews.forEach { (type, view) -> view.visibility = if (type == callback) View.VISIBLE else View.GONE }
    }
}
