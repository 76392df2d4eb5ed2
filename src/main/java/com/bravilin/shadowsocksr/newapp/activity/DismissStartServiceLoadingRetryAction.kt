/*
 * Closes the start-service loading dialog when used as a dialog button action, matching it by the
 * LOADING_DIALOG type and the "startService" request code that showed it.
 */
package com.bravilin.shadowsocksr.newapp.activity

import me.hgj.mvvmhelper.net.LoadingDialogEntity
import me.hgj.mvvmhelper.net.LoadingType

internal class DismissStartServiceLoadingRetryAction(private val activity: LoginMainActivity) : () -> Unit {
    override fun invoke() {
        // Same loadingType and requestCode as DismissStartServiceLoadingAction, so keep them
        // matched.
        activity.dismissLoading(LoadingDialogEntity(
                loadingType = LoadingType.LOADING_DIALOG,
                requestCode = "startService"
        ))
    }
}
