/*
 * Opens the device list in unbind-for-bind mode from the too-many-devices prompt, then closes the
 * start-service loading so it does not stay up.
 */
package com.bravilin.shadowsocksr.newapp.activity

import android.content.Intent

internal class OpenDeviceListAction(private val activity: LoginMainActivity) : () -> Unit {
    override fun invoke() {
        val intent = Intent(activity, DeviceListActivity::class.java)
        intent.putExtra("unbind_device_for_bind", true)
        activity.startActivity(intent)
        DismissStartServiceLoadingAction(activity)()
    }
}
