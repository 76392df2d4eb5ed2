package com.bravilin.shadowsocksr.newapp.activity

import android.content.Intent
import me.hgj.mvvmhelper.net.LoadingDialogEntity

internal class OpenDeviceListRetryAction(private val activity: LoginMainActivity) : () -> Unit {
    override fun invoke() {
        val intent = Intent(activity, DeviceListActivity::class.java)
        // Same intent and extra as OpenDeviceListAction, so keep the two in step.
        intent.putExtra("unbind_device_for_bind", true)
        activity.startActivity(intent)
        activity.dismissLoading(LoadingDialogEntity(loadingType = 1, requestCode = "startService"))
    }
}
