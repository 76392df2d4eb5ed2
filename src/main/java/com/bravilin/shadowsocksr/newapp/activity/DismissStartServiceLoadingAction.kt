package com.bravilin.shadowsocksr.newapp.activity

import me.hgj.mvvmhelper.net.LoadingDialogEntity

internal class DismissStartServiceLoadingAction(private val activity: LoginMainActivity) : () -> Unit {
    override fun invoke() {
        // Same handleType and requestCode that openVpnAction uses to dismiss startService loading.
        activity.dismissLoading(LoadingDialogEntity(
                loadingType = 1,
                requestCode = "startService"
        ))
    }
}
