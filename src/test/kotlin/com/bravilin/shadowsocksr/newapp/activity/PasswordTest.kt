/*
 * Drives the forgot-password and change-password screens from the screens that open them, and
 * checks the outcome against the backend store. forgetScreen opens the login screen and follows
 * its forget link. changeScreen logs in and goes from the main screen to the user centre and then
 * to the change screen; opened returns each started activity. fill asks for a code, waits for the
 * code button to disable, and types the code plus the new password twice. Success is proven by
 * logging in through the store with the new password, since store.login throws Store.Fail for a
 * wrong one, as the change test asserts for the old password.
 */
package com.bravilin.shadowsocksr.newapp.activity

import android.widget.EditText
import android.widget.TextView
import backend.Store
import com.bravilin.shadowsocksr.R
import com.bravilin.shadowsocksr.newapp.Backend
import com.bravilin.shadowsocksr.newapp.data.User
import com.bravilin.shadowsocksr.newapp.data.userInfo
import com.bravilin.shadowsocksr.newapp.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PasswordTest {
    @get:Rule
    val backend = Backend()

    /** the app's user and mmkv outlive a test in this JVM: start logged out */

    private val name = Backend.SVIP_USER

    /** Asks for a code and types it ([code] if given, else the one the stand-in sent), then the passwords. */
    private fun fill(sms: TextView, codeField: EditText, pwd1: EditText, pwd2: EditText, newPwd: String, code: String? = null) {
        sms.performClick()
        // The code is read from the store only after the send button has disabled, the sign that
        // the code request was handled.
        waitUntil { !sms.isEnabled }
        // Passing code replaces the issued code, which is how the wrong-code case is built.
        codeField.setText(code ?: backend.store.lastCode(name).code)
        pwd1.setText(newPwd)
        pwd2.setText(newPwd)
    }

    private fun forgetScreen(): Pair<LoginActivity, ForgetActivity> {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.mBind.loginForget.performClick()
        // The account name is typed here because fill never touches the name field.
        return login to opened(login, ForgetActivity::class.java).apply { mBind.registerTelName.setText(name) }
    }

    private fun changeScreen(): ChangePwdActivity {
        // Logging in first matters: the change screen shows the logged-in name, which the change
        // test asserts.
        backend.login()
        val main = Robolectric.buildActivity(LoginMainActivity::class.java).setup().get()
        main.mBind.ivUserCenter.performClick()
        val centre = opened(main, UserCenterActivity::class.java)
        centre.mBind.changePwd.performClick()
        return opened(centre, ChangePwdActivity::class.java)
    }

    @Test
    fun forgottenPasswordIsResetAndTheUserLoggedIn() {
        // The event list is captured before the flow starts, so the single true checked later is
        // the one this reset caused.
        val events = loginEvents()
        val (login, forget) = forgetScreen()
        with(forget.mBind) { fill(registerSms, registerCode, registerPwd1, registerPwd2, "abcdef") }
        forget.mBind.registerBtn.performClick()
        waitUntil { forget.isFinishing }
        assertEquals(name, User.userInfo!!.username)
        assertEquals(listOf(true), events)
        // A successful reset also finishes the login screen that opened the forget screen.
        assertTrue(login.isFinishing)
        // This throws Store.Fail, failing the test, unless the new password took effect.
        backend.store.login(name, "abcdef")
    }

    @Test
    fun changedPasswordReplacesTheOldOne() {
        val activity = changeScreen()
        assertEquals(name, activity.mBind.name.text.toString())
        with(activity.mBind) { fill(registerSms, registerCode, registerPwd1, registerPwd2, "abcdef") }
        activity.mBind.changBtn.performClick()
        waitUntil { activity.isFinishing }
        assertEquals("修改成功", waitForToast())
        backend.store.login(name, "abcdef")
        // The old password must now be refused by the store.
        assertThrows(Store.Fail::class.java) { backend.store.login(name, Backend.PASSWORD) }
    }

    @Test
    fun aWrongCodeOrMismatchedPasswordsChangeNothing() {
        val (_, forget) = forgetScreen()
        // The code "x" was never issued, so the server refuses it with the toast below and the
        // forget screen stays open.
        with(forget.mBind) { fill(registerSms, registerCode, registerPwd1, registerPwd2, "abcdef", code = "x") }
        forget.mBind.registerBtn.performClick()
        assertEquals("Wrong verification code", waitForToast())
        assertFalse(forget.isFinishing)

        val change = changeScreen()
        with(change.mBind) { fill(registerSms, registerCode, registerPwd1, registerPwd2, "abcdef") }
        // Only the second password differs, so the mismatch check is reached with a valid code
        // already typed.
        change.mBind.registerPwd2.setText("abcdeg")
        change.mBind.changBtn.performClick()
        // The mismatch is reported in an alert rather than a toast, and the screen stays open.
        assertEquals(change.getString(R.string.register_pwd_not_same), latestAlertMessage())
        assertFalse(change.isFinishing)
        // The original password still logs in, so neither refused attempt changed it.
        backend.store.login(name, Backend.PASSWORD)
    }
}
