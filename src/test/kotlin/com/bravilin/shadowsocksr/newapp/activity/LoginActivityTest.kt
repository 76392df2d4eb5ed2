/*
 * Tests the login screen against the Backend rule. Each test fills in the name and password
 * fields, clicks the login button and checks what follows: stored user data, the login event,
 * dialogs, toasts or started screens. The top-level helpers are shared with the other tests in
 * this package. loginEvents must be called before the login, because it records only later values.
 * latestAlertMessage reads the newest alert, so it should be read right after the step that shows
 * it.
 */
package com.bravilin.shadowsocksr.newapp.activity

import android.app.Activity
import android.app.AlertDialog
import com.bravilin.shadowsocksr.R
import com.bravilin.shadowsocksr.newapp.Backend
import com.bravilin.shadowsocksr.newapp.api.NetUrl
import com.bravilin.shadowsocksr.newapp.data.User
import com.bravilin.shadowsocksr.newapp.data.UserInfo
import com.bravilin.shadowsocksr.newapp.data.mmkv
import com.bravilin.shadowsocksr.newapp.data.userInfo
import com.bravilin.shadowsocksr.newapp.ext.EventViewModel
import com.bravilin.shadowsocksr.newapp.waitUntil
import com.mob.secverify.SecVerify
import me.hgj.mvvmhelper.ext.getGson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Opens the screen that [from] started last, with the intent it started it with. */
internal fun <T : Activity> opened(from: Activity, screen: Class<T>): T {
    // The intent is removed from the started-activities queue, and the new screen is built with
    // it, so its extras arrive as the app sent them.
    val intent = shadowOf(from).nextStartedActivity
    assertEquals(screen.name, intent.component!!.className)
    return Robolectric.buildActivity(screen, intent).setup().get()
}

/** The values loginEvent sends from now on. */
internal fun loginEvents(): List<Boolean> = mutableListOf<Boolean>().also { l -> EventViewModel.loginEvent.observeForever { l.add(it) } }

/**
 * Reads the message of the most recent AlertDialog; this fails if no alert has been shown yet.
 */
internal fun latestAlertMessage(): String = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString()

internal fun waitForToast(): String {
    // Waits for any toast, so an older toast from the same test would satisfy it.
    waitUntil { ShadowToast.getTextOfLatestToast() != null }
    return ShadowToast.getTextOfLatestToast()
}

@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {
    @get:Rule
    val backend = Backend()

    /** the app's user and mmkv outlive a test in this JVM: start logged out */

    private fun login(name: String, pwd: String): LoginActivity {
        // Returns right after the click; the login request is still in flight, so callers wait for
        // its outcome.
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        activity.mBind.loginName.setText(name)
        activity.mBind.loginPwd.setText(pwd)
        activity.mBind.loginBtn.performClick()
        return activity
    }

    @Test
    fun logInStoresTheUserAndFiresLoginEvent() {
        val events = loginEvents()
        // Registers the observer before the login so the event from this login is captured.
        val activity = login(Backend.SVIP_USER, Backend.PASSWORD)
        // Finishing the screen is the sign of a successful login.
        waitUntil { activity.isFinishing }
        // Exactly one event is expected, carrying true.
        assertEquals(listOf(true), events)
        // The user is kept in memory and also stored in mmkv under "name" and "user".
        assertEquals(Backend.SVIP_USER, User.userInfo!!.username)
        assertEquals(Backend.SVIP_USER, mmkv.decodeString("name"))
        // what a restart of the app reads back
        assertEquals(Backend.SVIP_USER, getGson().fromJson(mmkv.decodeString("user"), UserInfo::class.java).username)
    }

    @Test
    fun expiredAccountGetsTheRechargeDialog() {
        val events = loginEvents()
        val activity = login(Backend.EXPIRED_USER, Backend.PASSWORD)
        // An expired account gets an alert instead of finishing the screen.
        waitUntil { ShadowAlertDialog.getLatestAlertDialog() != null }
        assertEquals(activity.getString(R.string.tv_account_out_time), latestAlertMessage())
        // No login event is sent for an account that ends up on the recharge dialog.
        assertTrue(events.isEmpty())
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitUntil { activity.isFinishing }
        // The positive button opens the subscription screen and closes the login screen.
        assertEquals(SubscribeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun serviceAndPrivacyLinksOpenTheProtocolPage() {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // Both links must open WebActivity with the same protocol URL.
        for (link in listOf(activity.mBind.tvUserRule, activity.mBind.tvSecreteRule)) {
            link.performClick()
            val intent = shadowOf(activity).nextStartedActivity
            assertEquals(WebActivity::class.java.name, intent.component!!.className)
            assertEquals(NetUrl.protocolUrl, intent.getStringExtra("url"))
        }
    }

    @Test
    fun oneTapLoginIsRefusedAndTheLoginScreensStay() {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        activity.mBind.loginYj.performClick()
        // The one-tap flow registers MyLoginAdapter with SecVerify before it starts.
        assertEquals(MyLoginAdapter::class.java, SecVerify.adapterClass)
        // The flow's dialog closes after the refusal, and the login screen stays open.
        waitUntil { !ShadowDialog.getLatestDialog().isShowing }
        assertFalse(activity.isFinishing)
        // the main screen, with nobody logged in, falls back to the login screen
        val main = Robolectric.buildActivity(LoginMainActivity::class.java).setup().get()
        // The user-centre icon is used to probe the logged-out redirect.
        main.mBind.ivUserCenter.performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun emptyNameSendsNothingAndAWrongPasswordShowsTheServersMessage() {
        // An empty name stops the login locally with the hint as an alert.
        val empty = login("", Backend.PASSWORD)
        assertEquals(empty.getString(R.string.login_email_hint), latestAlertMessage())
        // The password is not stored when the login does not go ahead.
        assertTrue(mmkv.decodeString("pwd").isNullOrEmpty())

        val wrong = login(Backend.SVIP_USER, "wrong-password")
        // The server's error text is shown unchanged as a toast.
        assertEquals("Wrong account or password", waitForToast())
        assertFalse(wrong.isFinishing)
        // A failed login leaves no user in memory.
        assertNull(User.userInfo)
    }
}
