/*
 * Gives the activity's own ViewModelStore on each call, so ViewModels looked up through it share
 * that activity's lifetime.
 */
package com.bravilin.shadowsocksr.newapp.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class LoginMainActivityStoreProvider(private val activity: ComponentActivity) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
