/*
 * Receives VPN service state and traffic callbacks for LoginMainActivity and replays them on the
 * activity's main-thread handler before touching views. State changes update the start button, the
 * settings fragment and openStatus. CONNECTED and STOPPED also publish emitEvent and record or
 * clear the app-wide node. Every state, known or not, is finally stored in the activity's state
 * field.
 */
package com.bravilin.shadowsocksr.newapp.activity

import android.text.TextUtils
import com.bravilin.shadowsocksr.R
import com.bravilin.shadowsocksr.ShadowsocksApplication
import com.bravilin.shadowsocksr.ShadowsocksVpnService
import com.bravilin.shadowsocksr.aidl.IShadowsocksServiceCallback
import com.bravilin.shadowsocksr.newapp.ext.EventViewModel
import com.google.android.material.snackbar.Snackbar
import java.util.Locale

internal class ServiceCallback(private val activity: LoginMainActivity) : IShadowsocksServiceCallback.Stub() {
    override fun stateChanged(state: Int, profileName: String?, msg: String?) {
        activity.handler.post {
            // Connecting and stopping disable the button until another state arrives; connected and
            // stopped re-enable it. Only stopped makes preferences editable again.
            when (state) {
                // STOPPING shows the start icon and disables the button, while openStatus is
                // copied from serviceStarted unchanged.
                ShadowsocksVpnService.STOPPING -> {
                    activity.mBind.btnStart.setImageResource(R.drawable.icon_start)
                    activity.mBind.btnStart.isEnabled = false
                    activity.mViewModel.openStatus.value = activity.serviceStarted
                    activity.preferences?.setEnabled(false)
                }
                ShadowsocksVpnService.CONNECTED -> {
                    activity.mBind.btnStart.isEnabled = true
                    // changeSwitch sees the button enabled, so it disables it again and re-enables
                    // it after one second.
                    activity.changeSwitch(true)
                    activity.preferences?.setEnabled(false)
                    EventViewModel.emitEvent.value = true
                    ShadowsocksApplication.node = activity.node
                }
                ShadowsocksVpnService.STOPPED -> {
                    activity.mBind.btnStart.isEnabled = true
                    activity.changeSwitch(false)
                    // A non-empty msg is shown as the VPN error in a long Snackbar.
                    if (!TextUtils.isEmpty(msg)) Snackbar.make(activity.findViewById(android.R.id.content),
                            String.format(Locale.ENGLISH, activity.getString(R.string.vpn_error), msg), Snackbar.LENGTH_LONG).show()
                    activity.preferences?.setEnabled(true)
                    // Clearing the app and node here leaves both unset once stopped.
                    ShadowsocksApplication.emitApp = null
                    EventViewModel.emitEvent.value = true
                    ShadowsocksApplication.node = null
                }
                ShadowsocksVpnService.CONNECTING->{
                    activity.mBind.btnStart.setImageResource(R.drawable.icon_stop)
                    activity.mBind.btnStart.isEnabled = false
                    activity.mViewModel.openStatus.value = true
                    activity.preferences?.setEnabled(false)
                }
            }
            activity.state = state
        }
    }

    override fun trafficUpdated(txRate: Long, rxRate: Long, txTotal: Long, rxTotal: Long) {
        activity.handler.post { activity.updateTraffic(txRate, rxRate, txTotal, rxTotal) }
    }
}
