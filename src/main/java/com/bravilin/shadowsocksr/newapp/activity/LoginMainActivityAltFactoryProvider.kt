/*
 * Returns the activity's default ViewModel factory when invoked, for code that needs the factory
 * as a lazily called function.
 */
package com.bravilin.shadowsocksr.newapp.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class LoginMainActivityAltFactoryProvider(private val activity: ComponentActivity) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
