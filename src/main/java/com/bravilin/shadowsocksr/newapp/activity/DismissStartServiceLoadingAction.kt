package com.bravilin.shadowsocksr.newapp.activity

import me.hgj.mvvmhelper.net.LoadingDialogEntity
import me.hgj.mvvmhelper.net.LoadingType

internal class DismissStartServiceLoadingAction(private val activity: LoginMainActivity) : () -> Unit {
    override fun invoke() {
        // Same loadingType and requestCode that openVpnAction uses to dismiss startService loading.
        activity.dismissLoading(LoadingDialogEntity(
                loadingType = LoadingType.LOADING_DIALOG,
                requestCode = "startService"
        ))
    }
}
