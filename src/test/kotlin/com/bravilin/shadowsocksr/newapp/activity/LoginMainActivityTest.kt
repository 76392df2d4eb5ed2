/*
 * Drives the main screen through its start flow against the Backend rule: the start confirm,
 * device check, expiry check, port check and VPN consent. Before each test the device id is set
 * and both the user and the current node are cleared. Every screen is opened through open, which
 * records its controller so close can tear them down in reverse order. The started helper reads
 * activity starts from the application shadow and removes each intent as it is read. Helpers such
 * as consentAsked, tapPositive and laidOut wait on the looper or poll with waitUntil, because the
 * app answers asynchronously.
 */
package com.bravilin.shadowsocksr.newapp.activity

import android.app.Activity
import android.app.AlertDialog
import android.app.ProgressDialog
import android.app.job.JobScheduler
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.bravilin.shadowsocksr.R
import com.bravilin.shadowsocksr.ShadowsocksApplication
import com.bravilin.shadowsocksr.newapp.Backend
import com.bravilin.shadowsocksr.newapp.adapter.ApplicationTjAdapter
import com.bravilin.shadowsocksr.newapp.data.User
import com.bravilin.shadowsocksr.newapp.data.mmkv
import com.bravilin.shadowsocksr.newapp.ext.EventViewModel
import com.bravilin.shadowsocksr.newapp.waitUntil
import java.time.Duration
import java.time.Instant
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LoginMainActivityTest {
    /**
     * The rule serves the API, so test data is changed through backend.store.
     */
    @get:Rule
    val backend = Backend()
    /**
     * Looked up on each access, so it always refers to the current test's application.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Keeps controllers in opening order; the teardown walks this list backwards.
     */
    private val opened = mutableListOf<ActivityController<*>>()

    /**
     * Starts every test logged out and with no current node.
     */
    @Before
    fun loggedOut() {
        // the host's part: a device has an ANDROID_ID
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-8")
        User.exit()
        // The current node is static on the application, so a value left from an earlier test
        // would change the start flow.
        ShadowsocksApplication.node = null
    }

    /**
     * Destroys later screens before the ones that opened them.
     */
    @After
    fun close() = opened.reversed().forEach { it.pause().stop().destroy() }

    private fun <T : Activity> open(cls: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(cls, intent).also { opened += it }.setup().get()

    private fun main() = open(LoginMainActivity::class.java)

    /** logs in as the login screen does: the user and its name are stored */
    private fun login(name: String = Backend.SVIP_USER) = backend.login(name).also { mmkv.encode("name", it.username) }

    /**
     * Reads starts from the application's shadow and removes each intent as it is read, so every
     * call returns the next started activity.
     */
    private fun started(): Intent? = shadowOf(app).nextStartedActivity

    /**
     * The cast fails if the newest alert is not a platform AlertDialog.
     */
    private fun alert(): AlertDialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
    /** the dialog hands the click to the main looper */
    private fun tapPositive() {
        // The click alone is not enough; the idle below runs the handler the dialog posted.
        alert().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }
    private fun alertText() = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString()

    /** the VPN consent screen the app asks for (request code 1) */
    private fun consentAsked(a: Activity): Intent {
        var asked: Intent? = null
        waitUntil {
            generateSequence { shadowOf(a).nextStartedActivityForResult }.firstOrNull { it.requestCode == 1 }
                ?.also { asked = it.intent } != null
        }
        return asked!!
    }

    private fun tapStartAndConfirm(a: LoginMainActivity) {
        // The start button first asks for confirmation with this text, and the flow goes on only
        // after the positive click.
        a.mBind.btnStart.performClick()
        waitUntil { alertText() == "确定开启加速吗？" }
        tapPositive()
    }

    private fun renewalDialogOpensSubscribe() {
        // Waits for a showing MaterialDialog, because the renewal prompt uses that library rather
        // than AlertDialog.
        waitUntil { ShadowDialog.getLatestDialog() is MaterialDialog && ShadowDialog.getLatestDialog().isShowing }
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
        // The renewal prompt's positive button opens the subscription screen.
        assertEquals(SubscribeActivity::class.java.name, started()?.component?.className)
    }

    @Test
    fun startShowsTheMainScreen() {
        val a = main()
        // Logged out, the check tip stays visible and the button shows the start icon.
        assertEquals(View.VISIBLE, a.mBind.tvCheckTip.visibility)
        assertEquals(R.drawable.icon_start, shadowOf(a.mBind.btnStart.drawable).createdFromResId)
        // The screen binds to the background service during setup.
        assertNotNull(a.mServiceBoundContext.bgService)
        // Opening the main screen schedules a job with id 1.
        assertNotNull(app.getSystemService(JobScheduler::class.java).getPendingJob(1))
        // The company links row has three items, and the version check has answered.
        waitUntil { a.mBind.tvCompanyWeb.childCount == 3 && a.userViewModel.versionData.value != null }
        // Logged out, no expiry date is loaded.
        assertNull(a.userViewModel.expireDateData.value)
    }

    @Test
    fun loggedInStartShowsTheFirstNodeAndWritesItIntoTheProfile() {
        login()
        // quick_mode "qj" is the stored mode this test expects to become the profile route "all".
        mmkv.encode("quick_mode", "qj")
        val a = main()
        // Waits for the first node's name and the expiry date, both loaded after login.
        waitUntil { a.mBind.tvNodeName.text == "Tokyo 01" && a.userViewModel.expireDateData.value != null }
        assertEquals(View.GONE, a.mBind.tvCheckTip.visibility)
        val p = ShadowsocksApplication.app.currentProfile()!!
        assertEquals("Tokyo 01", p.name)
        // The profile's remote port is the port the rule's server listens on.
        assertEquals(backend.server.port(), p.remotePort)
        assertEquals("all", p.route)
    }

    @Test
    fun loggedOutButtonsOpenTheLoginScreenAndStartResumesAfterLogin() {
        val a = main()
        // Each of the three controls sends a logged-out user to the login screen.
        for (v in listOf(a.mBind.ivUserCenter, a.mBind.ivSystemNotice, a.mBind.btnStart)) {
            v.performClick()
            assertEquals(LoginActivity::class.java.name, started()?.component?.className)
        }
        // Logs in on a separate login screen while the main screen stays open.
        val login = open(LoginActivity::class.java)
        login.mBind.loginName.setText(Backend.SVIP_USER)
        login.mBind.loginPwd.setText(Backend.PASSWORD)
        login.mBind.loginBtn.performClick()
        // the start goes on by itself: device check, expiry, port check, then the VPN consent
        consentAsked(a)
        // The device check in that flow bound this device, so the account now has one device.
        assertEquals(1, backend.store.devices(backend.store.userByName(Backend.SVIP_USER)).size)
    }

    @Test
    fun vpnStartsWithConsentShowsTrafficAndStops() {
        login()
        val a = main()
        waitUntil { a.node != null }
        tapStartAndConfirm(a)
        // Answers the consent request with RESULT_OK, as the system consent screen would.
        shadowOf(a).receiveResult(consentAsked(a), Activity.RESULT_OK, null)
        // The test waits for service state 2; after that the button shows the stop icon.
        waitUntil { a.mServiceBoundContext.bgService!!.state == 2 }
        assertEquals(R.drawable.icon_stop, shadowOf(a.mBind.btnStart.drawable).createdFromResId)
        waitUntil { ShadowsocksApplication.node?.name == "Tokyo 01" }
        // the service reports the traffic once a second (the tunnel stand-in carries none)
        listOf(a.mBind.uploadNum, a.mBind.uploadNumDw, a.mBind.downNum).forEach { it.text = "" }
        // Moving the clock two seconds gives the service time for at least one traffic report.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals("0 B/s 0", "${a.mBind.uploadNum.text} ${a.mBind.uploadNumDw.text} ${a.mBind.downNum.text}")

        a.mBind.llChangeNode.performClick()
        // Changing the node is refused while the VPN runs.
        assertEquals("请先关闭加速服务后才可切换节点", alertText())
        a.mBind.btnStart.performClick()
        // A second tap soon after the start is refused with this message.
        assertEquals("请勿连续点击!", alertText())
        // A real sleep, not the looper clock, so the repeated-tap check allows the next tap.
        Thread.sleep(6000)
        a.mBind.btnStart.performClick()
        // Stopping leads to service state 4 and clears the current node.
        waitUntil { a.mServiceBoundContext.bgService!!.state == 4 && ShadowsocksApplication.node == null }
        assertEquals(R.drawable.icon_start, shadowOf(a.mBind.btnStart.drawable).createdFromResId)
        // a start the service refuses tells why
        a.mServiceBoundContext.bgService!!.use(12345)
        waitUntil { a.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text == "加速出错：no profile 12345" }
    }

    /** the start flow's "启动加速中……" spinner */
    private fun spinnerShown() = ShadowDialog.getShownDialogs().any {
        // Matches the spinner by its message text, among all dialogs shown so far.
        it.isShowing && it.findViewById<TextView>(android.R.id.message)?.text == "启动加速中……"
    }

    @Test
    fun tooManyDevicesOpenTheDeviceListWhereAnUnbindBindsThisDevice() {
        // Binds three other devices to the logged-in account, so the device check fails.
        val user = backend.store.userByName(login().username)
        repeat(3) { backend.store.bindDevice(user, 2, "phone", "model", "other-$it") }
        val a = main()
        waitUntil { a.node != null }
        tapStartAndConfirm(a)
        waitUntil { alertText() == "您绑定设备数量过多，请先解绑再开启加速！" }
        // The spinner stays up while the alert is shown.
        assertTrue(spinnerShown())
        tapPositive()
        // Tapping the alert's positive button closes the spinner and opens the device list.
        assertFalse(spinnerShown())
        // The list is built with the intent the main screen started.
        val list = open(DeviceListActivity::class.java, started())
        val rows = list.mBind.deviceRecycle
        waitUntil { list.deviceList.size == 3 && rows.findViewHolderForAdapterPosition(0) != null }
        // Row 0 is other-0; tapping it and confirming unbinds that device.
        rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.btnOperateDevice).performClick()
        tapPositive()
        waitUntil { list.deviceList.any { it.deviceIMEI == "device-8" } }
        // After the unbind this device is bound and listed after the two remaining devices.
        assertEquals(listOf("other-1", "other-2", "device-8"), backend.store.devices(user).map { it.imei })
    }

    @Test
    fun aNodeWithAClosedPortSaysSoAndStopsTheStart() {
        login()
        val a = main()
        waitUntil { a.nodeViewModel.getNodeListLiveData.value != null }
        // Sends the closed-port node through the node event, as the node screen would after a
        // pick.
        EventViewModel.nodeEvent.value = a.nodeViewModel.getNodeListLiveData.value!!.flatMap { it.nodes }
            .first { it.name == "Los Angeles 02 (closed port)" }
        tapStartAndConfirm(a)
        waitUntil { ShadowToast.getTextOfLatestToast() == "节点不可用，换个节点吧！" }
        assertFalse(spinnerShown())
        // The flow stops before asking for VPN consent.
        assertNull(shadowOf(a).nextStartedActivityForResult)
    }

    @Test
    fun anExpiredDateShowsTheRenewalDialog() {
        login()
        val a = main()
        waitUntil { a.node != null }
        // The expiry is moved into the past after the screen has loaded, so only the check during
        // the start flow sees it.
        backend.store.userByName(Backend.SVIP_USER).expireAt = Instant.now().minusSeconds(60)
        tapStartAndConfirm(a)
        renewalDialogOpensSubscribe()
    }

    @Test
    fun anAccountWithoutNodesGetsTheRenewalDialog() {
        // This account has no nodes, so the test does not wait for a node before starting.
        login(Backend.EXPIRED_USER)
        val a = main()
        tapStartAndConfirm(a)
        renewalDialogOpensSubscribe()
    }

    @Test
    fun unreadNoticesShowOnTheBadge() {
        val user = backend.store.userByName(login().username)
        val a = main()
        waitUntil { a.mBind.msgNumRootId.visibility == View.VISIBLE }
        // The badge shows the store's unread count for this user.
        assertEquals(backend.store.unread(user).toString(), a.mBind.msgNumRootId.text.toString())
    }

    @Test
    fun serviceHomeIconsLinksAndChatGptOpenTheirPages() {
        login()
        val a = main()
        a.mBind.kf.performClick()
        // The service link is fetched when the icon is tapped, and the web page opens once it
        // arrives.
        waitUntil { a.userViewModel.kfUrlData.value != null }
        var web = started()!!
        assertEquals(WebActivity::class.java.name, web.component?.className)
        assertEquals(backend.server.baseUrl() + "/kf", web.getStringExtra("url"))

        waitUntil { a.mBind.tvCompanyWeb.childCount == 3 }
        // The first company link opens the company page.
        a.mBind.tvCompanyWeb.getChildAt(0).performClick()
        assertEquals(backend.server.baseUrl() + "/company", started()!!.getStringExtra("url"))

        val links = a.mBind.tj.adapter as ApplicationTjAdapter
        // The home grid shows four links.
        waitUntil { links.data.size == 4 }
        a.mBind.more.performClick()
        val all = started()!!
        assertEquals(AllApplicationTjActivity::class.java.name, all.component?.className)
        // The screen for all links gets two items in its "_data" extra, fewer than the four shown
        // at home.
        assertEquals(2, all.getParcelableArrayListExtra<android.os.Parcelable>("_data")!!.size)

        // The tile's tag is set asynchronously, and the click works only once it is there.
        waitUntil { a.mBind.bg3.tag != null }
        a.mBind.bg3.performClick()
        web = started()!!
        assertEquals("ChatGpt", web.getStringExtra("title"))
        // The address gets a time parameter, so only the prefix is checked.
        assertTrue(web.getStringExtra("url")!!.startsWith(backend.server.baseUrl() + "/gpt?time="))
    }

    @Test
    fun aNewerVersionAsksAndHandsTheDownloadToTheInstaller() {
        // A server version of 9.9.9 is newer than the installed one, so the update dialog appears
        // on open.
        backend.store.seed.getAsJsonObject("version").addProperty("ver", "9.9.9")
        val a = main()
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(com.king.app.dialog.R.id.btnDialogConfirm) != null }
        // Confirming starts the download; after it finishes the installer intent is started.
        ShadowDialog.getLatestDialog().findViewById<View>(com.king.app.dialog.R.id.btnDialogConfirm).performClick()
        var install: Intent? = null
        waitUntil { started()?.also { install = it } != null }
        assertEquals(Intent.ACTION_VIEW, install!!.action)
        assertEquals("application/vnd.android.package-archive", install!!.type)
        assertEquals("content", install!!.data!!.scheme)
        // The package file is handed over as a content URI from the app's fileprovider.
        assertEquals(a.packageName + ".fileprovider", install!!.data!!.authority)
        // the finished download closes the progress dialog
        assertTrue(ShadowDialog.getShownDialogs().none { it is ProgressDialog && it.isShowing })
    }

    private fun openNodeScreen(main: LoginMainActivity): NodeActivity {
        // The node must be loaded before the change-node row opens the node screen.
        waitUntil { main.node != null }
        main.mBind.llChangeNode.performClick()
        // The node screen is built from the intent the main screen started.
        return open(NodeActivity::class.java, started())
    }

    /** waits while the screen lays out (the main looper's clock moves on) */
    private fun laidOut(condition: () -> Boolean) =
        waitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); condition() }

    @Test
    fun nodeScreenListsCountriesLocksHigherLevelsAndReturnsTheChoice() {
        // This account is treated as a vip user, so svip nodes are locked for it.
        login("demo@example.com")
        val main = main()
        val screen = openNodeScreen(main)
        val countries = screen.mBind.nodeRecycler
        // The list shows three countries.
        laidOut { countries.childCount == 3 }
        fun nodes(country: Int) = countries.getChildAt(country).findViewById<RecyclerView>(R.id.node2)
        fun tapNode(country: Int, node: Int) {
            // Tapping a country expands its node list; the wait lets the expand animation finish
            // and lay out the node rows.
            countries.getChildAt(country).findViewById<View>(R.id.ll).performClick()
            laidOut { countries.itemAnimator?.isRunning == false && nodes(country).childCount > node }
            nodes(country).getChildAt(node).performClick()
        }
        tapNode(1, 0) // Los Angeles 01
        tapNode(0, 1) // Tokyo 02 is svip: locked for a vip user
        // Going back hands the chosen node to the main screen, which shows it and writes it into
        // the profile.
        screen.onBackPressed()
        waitUntil { main.mBind.tvNodeName.text == "Los Angeles 01" }
        // The locked Tokyo 02 tap did not replace Los Angeles 01.
        assertEquals("Los Angeles 01", ShadowsocksApplication.app.currentProfile()!!.name)
    }

    @Test
    fun autoPicksTheListedNodeWithTheLowestDelay() {
        login("demo@example.com")
        val main = main()
        val screen = openNodeScreen(main)
        val list = screen.mViewModel.getNodeListLiveData
        waitUntil { list.value != null }
        // delays as the list would carry them; Tokyo 02 (the lowest) is above a vip user's level
        val delays = mapOf("Tokyo 01" to 80, "Tokyo 02" to 5, "Los Angeles 01" to 12)
        // Nodes not in the map get 300; the label mm is built from the delay, for example 12
        // becomes "12ms".
        list.value!!.flatMap { it.nodes }.forEach { it.delay = delays[it.name] ?: 300; it.mm = "${it.delay}ms" }
        // Assigning the same value again notifies observers, so the screen redraws with the new
        // delays.
        list.value = list.value
        screen.mBind.nodeAutoLayout.performClick()
        // Of the delays 5, 12, 80 and 300, the 5 of Tokyo 02 is skipped because that node is
        // locked, which leaves Los Angeles 01 at 12.
        assertEquals("Los Angeles 01", screen.mBind.nodeAutoName.text.toString())
        screen.onBackPressed()
        waitUntil { main.mBind.tvNodeName.text == "Los Angeles 01" }
        // The chosen node's delay label comes back to the main screen with it.
        assertEquals("12ms", main.mBind.tvNodeDelay.text.toString())
    }
}
