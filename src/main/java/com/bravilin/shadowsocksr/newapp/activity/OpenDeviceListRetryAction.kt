/*
 * Works like the plain device-list action but is paired with the retry dismiss action: it opens
 * the device list for unbinding, then closes the start-service loading.
 */
package com.bravilin.shadowsocksr.newapp.activity

import android.content.Intent

internal class OpenDeviceListRetryAction(private val activity: LoginMainActivity) : () -> Unit {
    override fun invoke() {
        val intent = Intent(activity, DeviceListActivity::class.java)
        intent.putExtra("unbind_device_for_bind", true)
        activity.startActivity(intent)
        DismissStartServiceLoadingRetryAction(activity)()
    }
}
