package com.bravilin.shadowsocksr.newapp.activity

import me.hgj.mvvmhelper.net.LoadingDialogEntity

internal class DismissStartServiceLoadingRetryAction(private val activity: LoginMainActivity) : () -> Unit {
    override fun invoke() {
        // Same handleType and requestCode as DismissStartServiceLoadingAction, so keep them
        // matched.
        activity.dismissLoading(LoadingDialogEntity(
                loadingType = 1,
                requestCode = "startService"
        ))
    }
}
