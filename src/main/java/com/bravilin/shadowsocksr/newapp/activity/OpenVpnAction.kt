package com.bravilin.shadowsocksr.newapp.activity

import android.app.Activity
import android.net.VpnService
import com.hjq.toast.ToastUtils
import me.hgj.mvvmhelper.net.LoadingDialogEntity
import me.hgj.mvvmhelper.net.LoadingType

internal fun LoginMainActivity.openVpnAction(open: Boolean) {
    if (open) {
        bindDevice()
        // A null result means consent is already held. Otherwise the consent screen replies
        // through onActivityResult with REQUEST_CONNECT.
        val intent = VpnService.prepare(mServiceBoundContext)
        if (intent != null) {
            startActivityForResult(intent, REQUEST_CONNECT)
        } else {
            // VPN permission already granted, continue as if the request succeeded
            handler.post { onActivityResult(REQUEST_CONNECT, Activity.RESULT_OK, null) }
        }
        userViewModel.baiduAction(4)
    } else {
        // When closing, only the loading is dismissed; bindDevice and baiduAction are skipped.
        dismissLoading(LoadingDialogEntity(loadingType = LoadingType.LOADING_DIALOG, requestCode = "startService"))
        ToastUtils.show("节点不可用，换个节点吧！")
    }
}
