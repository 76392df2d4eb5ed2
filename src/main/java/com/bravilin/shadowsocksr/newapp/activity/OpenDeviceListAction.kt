package com.bravilin.shadowsocksr.newapp.activity

import android.content.Intent
import me.hgj.mvvmhelper.net.LoadingDialogEntity

internal class OpenDeviceListAction(private val activity: LoginMainActivity) : () -> Unit {
    override fun invoke() {
        val intent = Intent(activity, DeviceListActivity::class.java)
        // Unlike OpenSubscribeAction, this activity is not finished, so returning lands here.
        intent.putExtra("unbind_device_for_bind", true)
        activity.startActivity(intent)
        activity.dismissLoading(LoadingDialogEntity(loadingType = 1, requestCode = "startService"))
    }
}
