package com.bravilin.shadowsocksr.newapp.widget.state

import com.bravilin.shadowsocksr.R
import com.kingja.loadsir.callback.Callback

/**
 * The app's error page state, shown through LoadSir with app_layout_error.
 */
class ErrorCallback : Callback() {
    override fun onCreateView(): Int = R.layout.app_layout_error
}
