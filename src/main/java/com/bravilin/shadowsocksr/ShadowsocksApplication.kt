package com.bravilin.shadowsocksr

import android.app.Application

/**
 * The app's base application: keeps itself in [app] for the code that needs a context outside a
 * screen.
 */
open class ShadowsocksApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        app = this
    }

    companion object {
        @JvmStatic
        lateinit var app: ShadowsocksApplication
    }
}
