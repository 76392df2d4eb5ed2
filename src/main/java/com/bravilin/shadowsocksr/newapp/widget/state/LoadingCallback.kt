package com.bravilin.shadowsocksr.newapp.widget.state

import com.bravilin.shadowsocksr.R
import com.kingja.loadsir.callback.Callback

/**
 * The app's loading page state, shown through LoadSir with app_layout_loading.
 */
class LoadingCallback : Callback() {
    override fun onCreateView(): Int = R.layout.app_layout_loading
}
