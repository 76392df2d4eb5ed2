/*
 * Checks that the about screen shows the company links and the installed version from the Backend
 * rule, and that tapping the version label checks for an update. The screen loads its texts
 * asynchronously, so the test waits for them before asserting. The test then edits the rule's seed
 * between taps to change the version the server reports. The same activity is kept across three
 * taps: same version, newer version, and a version newer only by numeric comparison.
 */
package com.bravilin.shadowsocksr.newapp.activity

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.bravilin.shadowsocksr.newapp.Backend
import com.bravilin.shadowsocksr.newapp.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AboutActivityTest {
    @get:Rule
    val backend = Backend()

    /**
     * Walks the view tree depth first and collects the text of every TextView, so the dialog
     * message can be found wherever the dialog's layout puts it.
     */
    private fun texts(v: View): List<String> =
        if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else listOfNotNull((v as? TextView)?.text?.toString())

    @Test
    fun showsTheCompanyAndOffersOnlyANewerVersion() {
        val activity = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        val base = backend.server.baseUrl()
        // The email label is filled after the screen's request returns, so it is used as the
        // signal that the other labels are loaded too.
        waitUntil { activity.mBind.tvOurEmil.text.toString() == "service@example.com" }
        assertEquals("$base/company", activity.mBind.tvOurWeb.text.toString())
        assertEquals("$base/kf", activity.mBind.labelConnectEmail.text.toString())
        activity.mBind.tvOurWeb.performClick()
        // nextStartedActivity also removes the intent from the queue, so a later check of started
        // activities starts clean.
        assertEquals("$base/company", shadowOf(activity).nextStartedActivity.getStringExtra("url"))

        // The label shows the installed versionName, which the check below compares with the
        // server's "ver".
        assertEquals("1.0.0", activity.mBind.labelInviteWeb.text.toString())
        activity.mBind.labelInviteWeb.performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "已是最新版本" }
        // With equal versions only a toast appears and no dialog is created.
        assertNull(ShadowDialog.getLatestDialog())

        // Editing the seed changes only what later requests get, so the next tap sees version
        // 1.0.1.
        backend.store.seed.getAsJsonObject("version").addProperty("ver", "1.0.1")
        activity.mBind.labelInviteWeb.performClick()
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(true, texts(dialog.window!!.decorView).contains("检测到新版本，确定需要更新吗？"))

        // the parts compare as numbers: 1.3.0 is newer than an installed 1.2.10
        dialog.dismiss()
        // The shadow package manager changes the installed versionName, so the comparison on the
        // next tap runs against 1.2.10.
        shadowOf(activity.packageManager).getInternalMutablePackageInfo(activity.packageName).versionName = "1.2.10"
        backend.store.seed.getAsJsonObject("version").addProperty("ver", "1.3.0")
        activity.mBind.labelInviteWeb.performClick()
        // The identity check makes sure a new dialog is showing rather than the one dismissed
        // above.
        waitUntil { ShadowDialog.getLatestDialog().let { it !== dialog && it?.isShowing == true } }
    }
}
