/*
 * Tests the user centre screen: the masked name and expiry, the screens its buttons open, the
 * quick-mode choice, log-out and account deletion. Each test logs in as it needs before open
 * builds the screen. confirm clicks a button of the latest alert dialog and then calls waitUntil
 * with a condition that already holds. The log-out test binds a service context to the app's
 * background service and starts a profile first, so the state it waits for after confirming comes
 * from log-out. EventViewModel values are set to false before use, so a true can only come from
 * the test's own action.
 */
package com.bravilin.shadowsocksr.newapp.activity

import android.app.AlertDialog
import android.content.DialogInterface
import com.bravilin.shadowsocksr.ServiceBoundContext
import com.bravilin.shadowsocksr.ShadowsocksApplication
import com.bravilin.shadowsocksr.newapp.Backend
import com.bravilin.shadowsocksr.newapp.data.User
import com.bravilin.shadowsocksr.newapp.data.mmkv
import com.bravilin.shadowsocksr.newapp.ext.EventViewModel
import com.bravilin.shadowsocksr.newapp.viewmodel.UserViewModel
import com.bravilin.shadowsocksr.newapp.waitUntil
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class UserCenterActivityTest {
    @get:Rule
    val backend = Backend()

    private fun open() = Robolectric.buildActivity(UserCenterActivity::class.java).setup().get()

    private fun confirm(which: Int = DialogInterface.BUTTON_POSITIVE) {
        (ShadowAlertDialog.getLatestDialog() as AlertDialog).getButton(which).performClick()
        waitUntil { true }
    }

    @Test
    fun showsTheMaskedNameAndTheServersExpiry() {
        val user = backend.login()
        val account = backend.store.userByName(Backend.SVIP_USER)
        // Moving the stored expiry three days makes the screen's refreshed value differ from the
        // login-time expire_in, which is what the wait below detects.
        account.expireAt = account.expireAt.plus(Duration.ofDays(3))
        val activity = open()
        // The first three characters are kept and the middle is replaced by four stars before the
        // tail.
        assertEquals("139****0000", activity.mBind.tvUserName.text.toString())
        waitUntil { activity.mBind.tvVipTime.text.toString() != user.expire_in }
        assertEquals(User.getUserInfo()!!.expire_in, activity.mBind.tvVipTime.text.toString())

        activity.mBind.roundImageView.performClick()
        val info = shadowOf(activity).nextStartedActivity
        activity.mBind.tvVipTime.performClick()
        // Both the avatar and the expiry open the same screen. Each nextStartedActivity call takes
        // the next started intent off the queue.
        assertEquals(info.component, shadowOf(activity).nextStartedActivity.component)
        // The captured intent is reused to build the user info screen, which must show the same
        // refreshed expiry.
        val screen = Robolectric.buildActivity(UserInfoActivity::class.java, info).setup().get()
        assertEquals(User.getUserInfo()!!.expire_in, screen.mBind.tvVipTime.text.toString())
    }

    @Test
    fun aNameShorterThanTheMaskIsMaskedAsFarAsItGoes() {
        backend.store.register("a@b.cn", Backend.PASSWORD, Backend.PASSWORD, backend.store.issueCode("a@b.cn", "email").code, null, null)
        backend.login("a@b.cn")
        // A six-character name keeps its first three characters and gets the four stars with no
        // tail.
        assertEquals("a@b****", open().mBind.tvUserName.text.toString())
    }

    @Test
    fun buttonsOpenTheirScreens() {
        backend.login()
        val activity = open()
        val b = activity.mBind
        for ((view, screen) in listOf(
            b.btnBuyVip to SubscribeActivity::class.java, b.labelInvite to UserSharedActivity::class.java,
            b.labelOrderList to OrderRecordListActivity::class.java, b.labelDevice to DeviceListActivity::class.java,
            b.labelAbout to AboutActivity::class.java, b.agencyCenter to AgencyCenterActivity::class.java,
            b.changePwd to ChangePwdActivity::class.java,
        )) {
            view.performClick()
            // Each click is checked right after it happens, so every iteration reads the intent
            // that its own view started.
            assertEquals(screen.name, shadowOf(activity).nextStartedActivity.component!!.className)
        }
    }

    @Test
    fun quickModeIsStoredAndTheNextProfileTakesItsRoute() {
        val user = backend.login()
        val main = Robolectric.buildActivity(LoginMainActivity::class.java).setup().get()
        val activity = open()
        // Set to false so the true asserted below comes from confirming the mode dialog.
        EventViewModel.switchModeEvent.value = false
        activity.mBind.labelMode.performClick()
        val picker = ShadowAlertDialog.getLatestDialog() as AlertDialog
        // The second item of the picker is the one stored as "qj".
        shadowOf(picker).clickOnItem(1)
        confirm()
        assertEquals("qj", mmkv.decodeString("quick_mode"))
        assertEquals(activity.getString(com.bravilin.shadowsocksr.R.string.quick_mode_two), activity.mBind.tvQuickMode.text)
        assertEquals(true, EventViewModel.switchModeEvent.value)
        // The profile built from the node takes its route from the stored mode: "qj" gives "all".
        main.setConnByNode(user.nodes[0])
        assertEquals("all", ShadowsocksApplication.app.currentProfile()!!.route)

        // Writing the store directly, without the dialog, shows that setConnByNode reads the
        // stored value: "zn" gives "bypass-lan-china".
        mmkv.encode("quick_mode", "zn")
        main.setConnByNode(user.nodes[0])
        assertEquals("bypass-lan-china", ShadowsocksApplication.app.currentProfile()!!.route)
    }

    @Test
    fun logOutStopsTheVpnAndClearsTheStoredUser() {
        backend.login()
        val app = RuntimeEnvironment.getApplication() as ShadowsocksApplication
        val profile = app.profileManager.createDefault().apply { host = "127.0.0.1"; password = "secret" }
        app.profileManager.updateProfile(profile)
        val vpn = object : ServiceBoundContext(app) {}
        // The service is bound first; use can only be called once bgService is set.
        vpn.attachService(null)
        waitUntil { vpn.bgService != null }
        vpn.bgService!!.use(profile.id)
        // The screen opens only after the service reaches this state, so the later change to 4
        // follows the log-out.
        waitUntil { vpn.bgService!!.state == 2 }
        EventViewModel.loginOutEvent.value = false

        val activity = open()
        waitUntil { activity.mViewModel.userInfoLiveData.value != null } // the user info asked at opening
        activity.mBind.btnLoginOut.performClick()
        confirm()
        waitUntil { vpn.bgService!!.state == 4 }
        assertNull(User.getUserInfo())
        // Both the stored user and the stored name are emptied, not just the in-memory user.
        assertEquals("", mmkv.decodeString("user"))
        assertEquals("", mmkv.decodeString("name"))
        assertEquals(true, EventViewModel.loginOutEvent.value)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun deletingTheAccountLogsOutAndTheNameNoLongerLogsIn() {
        backend.login()
        EventViewModel.loginOutEvent.value = false
        val activity = open()
        waitUntil { activity.mViewModel.userInfoLiveData.value != null }
        activity.mBind.mTvOffUser.performClick()
        confirm()
        waitUntil { activity.isFinishing }
        // Deleting removes the account from the store, not only from the app.
        assertNull(backend.store.userByName(Backend.SVIP_USER))
        assertNull(User.getUserInfo())
        assertEquals(true, EventViewModel.loginOutEvent.value)

        val vm = UserViewModel()
        var error: String? = null
        // The observer records the error message the view model posts on a failed request.
        vm.loadingChange.showError.observeForever { error = it.errorMessage }
        // Logging in again with the deleted name must post an error and leave no user info.
        vm.login(Backend.SVIP_USER, Backend.PASSWORD, divice = "test-device")
        waitUntil { error != null }
        assertNull(vm.userInfoLiveData.value)
    }
}
