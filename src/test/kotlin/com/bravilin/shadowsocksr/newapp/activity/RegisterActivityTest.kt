/*
 * Registers through the register screen opened from the login screen, by phone or by e-mail, and
 * checks the stored account, the logged-in user and the finishing of the login screen.
 * registerScreen keeps the login activity in a field so the shared check can assert that it
 * finished. fill chooses the phone or name field by whether the phone row is visible, then asks
 * for a code and types the one the store last issued for that name. The refusal test runs an empty
 * form, mismatched passwords and a wrong code on one screen, then checks that nothing was stored
 * and nobody is logged in.
 */
package com.bravilin.shadowsocksr.newapp.activity

import android.view.View
import com.bravilin.shadowsocksr.R
import com.bravilin.shadowsocksr.newapp.Backend
import com.bravilin.shadowsocksr.newapp.data.User
import com.bravilin.shadowsocksr.newapp.data.userInfo
import com.bravilin.shadowsocksr.newapp.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RegisterActivityTest {
    @get:Rule
    val backend = Backend()

    /** the app's user and mmkv outlive a test in this JVM: start logged out */

    private lateinit var login: LoginActivity

    /** The register screen as the login screen opens it; e-mail mode when [email]. */
    private fun registerScreen(email: Boolean = false): RegisterActivity {
        login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.mBind.loginRegister.performClick()
        return opened(login, RegisterActivity::class.java).also {
            // Choosing e-mail hides the phone row, which is how fill decides which field takes the
            // name.
            if (email) it.mBind.emailTxt.performClick()
        }
    }

    /** Types the account, asks for a code and types what the stand-in sent, then the passwords. */
    private fun RegisterActivity.fill(name: String, pwd1: String = "654321", pwd2: String = pwd1) {
        (if (mBind.telRootId.visibility == View.VISIBLE) mBind.registerTelName else mBind.registerName).setText(name)
        mBind.registerSms.performClick()
        // The code is read only after the send button disables, the sign that the request was
        // handled.
        waitUntil { !mBind.registerSms.isEnabled }
        mBind.registerCode.setText(backend.store.lastCode(name).code)
        mBind.registerPwd1.setText(pwd1)
        mBind.registerPwd2.setText(pwd2)
    }

    private fun registersAndLogsIn(name: String, email: Boolean) {
        // The event list starts before the screens open, so the single true asserted later comes
        // from this registration.
        val events = loginEvents()
        val activity = registerScreen(email)
        activity.fill(name)
        activity.mBind.registerBtn.performClick()
        waitUntil { activity.isFinishing }
        assertEquals(name, User.userInfo!!.username)
        // The store keeps the password as typed; "654321" is fill's default pwd1.
        assertEquals("654321", backend.store.userByName(name).password)
        assertEquals(listOf(true), events)
        assertTrue(login.isFinishing)
    }

    @Test
    fun registerWithAPhoneCode() = registersAndLogsIn("13800000001", email = false)

    @Test
    fun registerWithAnEmailCode() = registersAndLogsIn("new@example.com", email = true)

    @Test
    fun emptyFieldMismatchedPasswordsAndAWrongCodeAreRefused() {
        val activity = registerScreen()
        // With nothing typed, the first check that fails is the account field, and the alert shows
        // the phone hint.
        activity.mBind.registerBtn.performClick()
        assertEquals(activity.getString(R.string.login_tel_hint), latestAlertMessage())

        // The passwords differ only after a code has been issued, so the mismatch check is reached
        // with the other fields filled.
        activity.fill("13800000002", pwd1 = "654321", pwd2 = "123456")
        activity.mBind.registerBtn.performClick()
        assertEquals(activity.getString(R.string.register_pwd_not_same), latestAlertMessage())

        activity.mBind.registerPwd2.setText("654321")
        // Only the code is wrong now, so the refusal comes from the server as a toast rather than
        // an alert.
        activity.mBind.registerCode.setText("x")
        activity.mBind.registerBtn.performClick()
        assertEquals("Wrong verification code", waitForToast())
        // Neither a stored user nor a logged-in user may result from the refused attempts.
        assertNull(backend.store.userByName("13800000002"))
        assertNull(User.userInfo)
    }
}
