/*
 * Returns the activity's ViewModelStore when invoked, so ViewModels are stored and looked up in
 * that activity's scope.
 */
package com.bravilin.shadowsocksr.newapp.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class LoginMainActivityAltStoreProvider(private val activity: ComponentActivity) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
