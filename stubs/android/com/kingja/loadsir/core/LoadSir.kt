// Stand-in for LoadSir (com.kingja.loadsir, not served): the global list of page states, and
// register() that puts a page's content under a LoadService; onReload runs when a state view is tapped.
package com.kingja.loadsir.core

import android.view.View
import com.kingja.loadsir.callback.Callback

class LoadSir private constructor(
    val callbacks: List<Callback>,
    val defaultCallback: Class<out Callback>?,
) {
    fun register(target: View, onReload: ((View) -> Unit)? = null): LoadService = LoadService(this, target, onReload)

    class Builder internal constructor() {
        private val callbacks = mutableListOf<Callback>()
        private var defaultCallback: Class<out Callback>? = null

        fun addCallback(callback: Callback): Builder {
            callbacks.add(callback)
            return this
        }

        fun setDefaultCallback(callback: Class<out Callback>): Builder {
            defaultCallback = callback
            return this
        }

        fun commit() {
            default = LoadSir(callbacks.toList(), defaultCallback)
        }
    }

    companion object {
        private var default = LoadSir(emptyList(), null)

        @JvmStatic
        fun beginBuilder(): Builder = Builder()

        @JvmStatic
        fun getDefault(): LoadSir = default
    }
}
