/*
 * Drives WithdrawApplyActivity after backend.login, typing into the code, amount and address
 * fields and tapping apply. Results are checked on three sides: the screen's texts, the latest
 * toasts, and what the backend's store recorded. The first test takes the whole path: get an
 * emailed code, withdraw everything, and see the screen refresh to 0.00. The second walks the
 * refusals in order. Two are caught on the screen (not a number, above the known amount), and two
 * come back as the server's messages (a wrong code, less withdrawable on the server). None of them
 * may store a withdrawal.
 */
package com.bravilin.shadowsocksr.newapp.activity

import com.bravilin.shadowsocksr.newapp.Backend
import com.bravilin.shadowsocksr.newapp.waitUntil
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class WithdrawTest {
    @get:Rule
    val backend = Backend()

    /**
     * Every field is filled before the click, so apply's handler reads this code, amount and a
     * fixed address.
     */
    private fun apply(activity: WithdrawApplyActivity, amount: String, code: String) {
        activity.mBind.editCode.setText(code)
        activity.mBind.editWithdrawAccount.setText(amount)
        activity.mBind.editWithdrawAddress.setText("T-address")
        activity.mBind.btnApply.performClick()
    }

    @Test
    fun applyingWithTheEmailedCodeWithdrawsAllAndRefreshesTheAmount() {
        val user = backend.login()
        val activity = Robolectric.buildActivity(WithdrawApplyActivity::class.java).setup().get()
        val bind = activity.mBind
        assertEquals("139****0000", bind.tvUserName.text.toString())
        // The logged-in user starts with 20.00 withdrawable, which every amount below is measured
        // against.
        assertEquals("待提佣金：20.00U", bind.tvCanWithdraw.text.toString())

        bind.tvGetCode.performClick()
        // The store's last code is read only after the get-code button has turned disabled.
        waitUntil { !bind.tvGetCode.isEnabled }
        val code = backend.store.lastCode(Backend.SVIP_USER)
        assertEquals("email", code.channel)

        // Withdraw-all copies the full 20.00 into the amount field, which is then sent as typed.
        bind.tvWithdrawAll.performClick()
        assertEquals("20.00", bind.editWithdrawAccount.text.toString())
        apply(activity, bind.editWithdrawAccount.text.toString(), code.code)
        waitUntil { bind.tvCanWithdraw.text.toString() == "待提佣金：0.00U" }
        assertTrue(ShadowToast.showedToast("提现申请成功"))
        val u = backend.store.user(user.id)
        // After the request, the 20.00 shows as frozen and as one withdrawal of 20.00, matching
        // the 0.00 on screen.
        assertEquals(BigDecimal("20.00"), u.frozen)
        assertEquals(listOf(BigDecimal("20.00")), backend.store.withdrawals(u, null, null).map { it.money })
    }

    @Test
    fun theLimitAndTheCodeAreCheckedBeforeAnythingIsWithdrawn() {
        val user = backend.login()
        val u = backend.store.user(user.id)
        val activity = Robolectric.buildActivity(WithdrawApplyActivity::class.java).setup().get()

        // not a number: refused on the screen
        apply(activity, ".", "000000")
        assertEquals("提佣金额非法", ShadowToast.getTextOfLatestToast())

        // above the amount the screen knows: refused on the screen
        apply(activity, "21", "000000")
        assertEquals("提佣金额超出最大可提金额", ShadowToast.getTextOfLatestToast())

        // a wrong code: the server's message
        activity.mBind.tvGetCode.performClick()
        waitUntil { backend.store.lastCode(Backend.SVIP_USER) != null }
        val code = backend.store.lastCode(Backend.SVIP_USER).code
        // Picks a code that surely differs from the real one: "111111" when the real one is
        // "000000", otherwise "000000".
        apply(activity, "5", if (code == "000000") "111111" else "000000")
        waitUntil { ShadowToast.getTextOfLatestToast() == "Wrong verification code" }

        // less is withdrawable on the server than the screen last read: the server's message
        u.withdrawable = BigDecimal("4")
        apply(activity, "5", code)
        waitUntil { ShadowToast.getTextOfLatestToast() == "The amount is above the withdrawable commission of 4U" }
        // None of the four attempts left a withdrawal in the store.
        assertEquals(0, backend.store.withdrawals(u, null, null).size)
    }
}
