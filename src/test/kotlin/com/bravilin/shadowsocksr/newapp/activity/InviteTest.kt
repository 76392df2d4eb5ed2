/*
 * Covers the invite-related screens: the shared-users history, the invite code screen and the
 * agency centre. Each test logs in through the Backend rule, builds one activity and waits for its
 * asynchronous data. Started activities are read from the activity's shadow, in click order.
 * Expected amounts, counts and masked names come from the data the rule serves for the logged-in
 * user.
 */
package com.bravilin.shadowsocksr.newapp.activity

import android.content.ClipboardManager
import android.content.Context
import com.bravilin.shadowsocksr.R
import com.bravilin.shadowsocksr.newapp.Backend
import com.bravilin.shadowsocksr.newapp.waitUntil
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class InviteTest {
    @get:Rule
    val backend = Backend()

    @Test
    fun sharedScreenShowsGiftTimeAndInvitedUsersAndOpensTheInviteScreen() {
        backend.login()
        val activity = Robolectric.buildActivity(UserSharedActivity::class.java).setup().get()
        // The history list fills after its request returns, so the four rows are used as the point
        // where the other labels are loaded too.
        waitUntil { activity.mBind.history.adapter!!.itemCount == 4 }
        assertEquals("总时长:4天", activity.mBind.time.text.toString())
        assertEquals("1天 ", activity.mBind.txt3.text.toString())
        // The rows are listed newest invitee first, with the phone numbers masked.
        assertEquals(listOf("139****0004", "139****0003", "139****0002", "139****0001"), rows(activity.mBind.history, R.id.name))
        assertEquals("1天", rows(activity.mBind.history, R.id.time)[0])

        activity.mBind.yq.performClick()
        assertEquals(InviteActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun inviteScreenShowsTheCodeAndImageAndCopiesTheCompanyInviteAddressWithTheCode() {
        backend.login()
        val activity = Robolectric.buildActivity(InviteActivity::class.java).setup().get()
        // The code is read without waiting, so it must be shown from the stored user as soon as
        // the screen is set up.
        assertEquals("DEMO01", activity.mBind.tvInviteCode.text.toString())
        // The code image is loaded asynchronously and is checked only for being present.
        waitUntil { activity.mBind.ivInviteCode.drawable != null }

        activity.mBind.tvCopy.performClick()
        val clip = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The copied text is the server's base address plus the invite path, with the code as a
        // query parameter.
        assertEquals(backend.server.baseUrl() + "/invite?code=DEMO01", clip.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun agencyCentreShowsTheServersCommissionAndOpensRecordsAndTheSharePage() {
        val user = backend.login()
        backend.store.user(user.id).frozen = BigDecimal("3") // changed after login: shown only after the refresh
        val activity = Robolectric.buildActivity(AgencyCenterActivity::class.java).setup().get()
        val bind = activity.mBind
        // 3 is formatted with two decimals and a "U" suffix; waiting for it shows that the
        // refreshed user data has reached the screen.
        waitUntil { bind.tvFreeze.text.toString() == "冻结资金：3.00U" }
        assertEquals("139****0000", bind.tvUserName.text.toString())
        assertEquals("总收益：20.00U", bind.tvTotalIncome.text.toString())
        assertEquals("待提佣：20.00U", bind.tvCanWithdraw.text.toString())
        assertEquals("总推荐人数：4", bind.totalIntroduce.text.toString())
        assertEquals("等级:Vip1", bind.tvVipLevel.text.toString())

        // Each click starts one activity, and nextStartedActivity takes it off the queue, so the
        // list keeps the same order as the buttons.
        val opened = listOf(bind.tvWithdrawApply, bind.tvWithdrawRecord, bind.tvProfitRecord, bind.tvIntroduceRecord).map {
            it.performClick()
            shadowOf(activity).nextStartedActivity.component!!.className
        }
        assertEquals(listOf(WithdrawApplyActivity::class, WithdrawRecordActivity::class, ProfitRecordActivity::class,
            IntroduceRecordActivity::class).map { it.java.name }, opened)

        bind.labelInvite.performClick()
        // The share page opens only after an asynchronous step; peek waits for it without removing
        // the intent from the queue.
        waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val web = shadowOf(activity).nextStartedActivity
        assertEquals(WebActivity::class.java.name, web.component!!.className)
        // The share address carries the logged-in user's id as uid.
        assertEquals(backend.server.baseUrl() + "/share?uid=${user.id}", web.getStringExtra("url"))
    }
}
