/*
 * Checks that unbinding a device from the device list lets this device pass the start-time device
 * check again. The exceeds helper runs the same view-model call the main screen makes, and it
 * waits for the LiveData result. The test binds three devices through the rule's store and expects
 * the check to fail. It then unbinds one row through the screen's confirm dialog and checks the
 * server store. Finally it expects the check to pass and, after a refresh, to list this device as
 * the third one.
 */
package com.bravilin.shadowsocksr.newapp.activity

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Looper
import android.provider.Settings
import android.widget.TextView
import com.bravilin.shadowsocksr.R
import com.bravilin.shadowsocksr.newapp.Backend
import com.bravilin.shadowsocksr.newapp.viewmodel.UserViewModel
import com.bravilin.shadowsocksr.newapp.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class DeviceListActivityTest {
    @get:Rule
    val backend = Backend()

    /** The main screen's device check at VPN start, for this device. */
    private fun exceeds(userId: Int): Boolean {
        val vm = UserViewModel()
        // The call is made with this device's id, so a passing check can bind THIS_DEVICE on the
        // server; the refresh at the end of the test relies on that.
        vm.httpCheckDeviceExceedCount(userId.toString(), 2, "Google", "Pixel", THIS_DEVICE)
        // The result arrives asynchronously, and a null value means the request has not returned
        // yet.
        waitUntil { vm.deviceExceedCount.value != null }
        return vm.deviceExceedCount.value!!.isExceed
    }

    @Test
    fun unbindingADeviceLetsThisOneStartAgain() {
        val app = RuntimeEnvironment.getApplication()
        // Sets the ANDROID_ID that Robolectric's Settings returns, so the app identifies this
        // device as THIS_DEVICE.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, THIS_DEVICE)
        val user = backend.login()
        val account = backend.store.user(user.id)
        // Binds three other devices, which is enough for the check to report the account as over
        // its limit.
        listOf("pc-1", "phone-2", "phone-3").forEach { backend.store.bindDevice(account, 2, "Maker", "Model $it", it) }
        assertEquals(true, exceeds(user.id))

        val activity = Robolectric.buildActivity(DeviceListActivity::class.java).setup().get()
        val list = activity.mBind.deviceRecycle
        // Waiting for the view holder as well as the list size ensures row 1 has been laid out
        // before it is read and clicked.
        waitUntil { activity.deviceList.size == 3 && list.findViewHolderForAdapterPosition(1) != null }
        assertEquals("Model phone-2", list.findViewHolderForAdapterPosition(1)!!.itemView
            .findViewById<TextView>(R.id.tvDeviceType).text.toString())
        // The row's button opens a confirm dialog, and the unbind runs only after its positive
        // button is clicked.
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<android.view.View>(R.id.btnOperateDevice).performClick()
        (ShadowAlertDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { activity.deviceList.size == 2 }
        // The two remaining devices keep their order after the middle one is removed.
        assertEquals(listOf("pc-1", "phone-3"), activity.deviceList.map { it.deviceIMEI })
        assertNull(backend.store.devices(account).find { it.imei == "phone-2" })

        // With two devices left the check passes, and that passing call binds THIS_DEVICE as the
        // third device.
        assertEquals(false, exceeds(user.id))
        activity.mBind.smartRefresh.autoRefresh()
        // Moves the main looper's clock forward so the refresh animation can finish and deliver
        // the reload.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        waitUntil { activity.deviceList.size == 3 }
        assertEquals(THIS_DEVICE, activity.deviceList[2].deviceIMEI)
    }

    companion object {
        /**
         * The ANDROID_ID used both for the check and to find this device in the refreshed list.
         */
        const val THIS_DEVICE = "this-device"
    }
}
