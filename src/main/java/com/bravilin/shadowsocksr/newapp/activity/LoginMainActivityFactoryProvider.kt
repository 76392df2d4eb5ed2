/*
 * Gives the activity's default ViewModelProvider factory on each call, so ViewModel lookups build
 * instances the way the activity does.
 */
package com.bravilin.shadowsocksr.newapp.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class LoginMainActivityFactoryProvider(private val activity: ComponentActivity) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
