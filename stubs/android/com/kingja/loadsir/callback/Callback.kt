// Stand-in for LoadSir (com.kingja.loadsir, not served): one page state, shown from its layout.
package com.kingja.loadsir.callback

import android.content.Context
import android.view.LayoutInflater
import android.view.View

abstract class Callback {
    /** The layout of this state; 0 means the page's own content. */
    protected abstract fun onCreateView(): Int

    open fun createView(context: Context): View =
        LayoutInflater.from(context).inflate(onCreateView(), null)

    /** A tap on this state's view: true keeps it here, false lets the page load again. */
    open fun onReloadEvent(view: View): Boolean = false
}
