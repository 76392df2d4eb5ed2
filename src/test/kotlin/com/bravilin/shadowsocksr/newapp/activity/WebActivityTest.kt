/*
 * Exercises WebActivity under Robolectric with the Backend rule. Each test opens the screen
 * through the intent that WebActivity.start leaves on the application, then plays the page's part.
 * It reaches the WebView's JavaScript interface named "android", its WebViewClient and its
 * DownloadListener. It then checks the toolbar, the clipboard, toasts, started intents and whether
 * the activity is finishing. The last test reaches WebActivity another way: it feeds
 * AllApplicationTjActivity the groups that UserViewModel.getTj fetched, checks the grid, and taps
 * a link.
 */
package com.bravilin.shadowsocksr.newapp.activity

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.bravilin.shadowsocksr.R
import com.bravilin.shadowsocksr.newapp.Backend
import com.bravilin.shadowsocksr.newapp.api.NetUrl
import com.bravilin.shadowsocksr.newapp.viewmodel.UserViewModel
import com.bravilin.shadowsocksr.newapp.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class WebActivityTest {
    @get:Rule
    val backend = Backend()

    /**
     * A getter, so every use reads the application of the test now running rather than one kept
     * from an earlier test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** the screen WebActivity.start asks for, started as the system would */
    private fun startWeb(title: String, url: String): WebActivity {
        // start is given no context, so the intent it sends is read back from the application's
        // shadow. nextStartedActivity takes the next queued intent off that queue, so each call
        // sees a given intent only once.
        WebActivity.start(title, url)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(WebActivity::class.java.name, intent.component?.className)
        // The activity is built from that same intent, so its title and url extras reach it as the
        // system would hand them over. setup() takes it through create, start and resume.
        return Robolectric.buildActivity(WebActivity::class.java, intent).setup().get()
    }

    /**
     * The `!!` fails the test when no WebView sits anywhere under webLayout.
     */
    private fun WebActivity.webView(): WebView = findWebView(mBind.webLayout)!!

    /**
     * A depth-first search in child order that returns the first WebView met. A view that is
     * neither a WebView nor a group gives null, as does a group holding none.
     */
    private fun findWebView(v: android.view.View): WebView? = when (v) {
        is WebView -> v
        is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { findWebView(v.getChildAt(it)) }
        else -> null
    }

    /**
     * A request like a tapped top-level link: main frame, GET, with a gesture, not a redirect, no
     * headers. Only the URL varies between calls.
     */
    private fun navigation(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    @Test
    fun loadsThePageUnderItsTitle() {
        val url = NetUrl.BASE_URL + "/api/help"
        val activity = startWeb("帮助中心", url)
        assertEquals("帮助中心", activity.mToolbar.findViewById<TextView>(R.id.toolbarTitle).text.toString())
        // The WebView's shadow records the last URL given to loadUrl, so this proves the url extra
        // was loaded unchanged.
        assertEquals(url, shadowOf(activity.webView()).lastLoadedUrl)
    }

    @Test
    fun pageScriptCopiesTheLinkAndCloses() {
        val activity = startWeb("邀请", NetUrl.BASE_URL + "/share")
        // what the page's `android.copyLink(...)` and `android.closeWebView()` reach
        val android = shadowOf(activity.webView()).getJavascriptInterface("android")
        android.javaClass.getMethod("copyLink", String::class.java).invoke(android, "https://example.test/i?c=DEMO01")
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("https://example.test/i?c=DEMO01", clipboard.primaryClip!!.getItemAt(0).text.toString())
        // The toast is waited for rather than asserted at once.
        waitUntil { ShadowToast.getTextOfLatestToast() == "复制成功" }
        // Checked before closeWebView, so the finish seen afterwards comes from that call and not
        // from copyLink.
        assertFalse(activity.isFinishing)
        android.javaClass.getMethod("closeWebView").invoke(android)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun alipayPayLinkGoesToAlipayWhichAnswersUnpaid() {
        val activity = startWeb("购买套餐", NetUrl.BASE_URL + "/api/getgoods?type=wap&username=" + Backend.SVIP_USER)
        val webView = activity.webView()
        val client = shadowOf(webView).webViewClient
        // an ordinary link stays in the page
        assertFalse(client.shouldOverrideUrlLoading(webView, navigation(NetUrl.BASE_URL + "/pay?order_id=1")))
        // Alipay's web cashier is taken over by the SDK: cancelled, so the screen says so and closes
        val pay = "https://mclient.alipay.com/cashier/mobilepay.htm?alipay_exterface_invoke_assign_target=invoke_1"
        // True means the client has taken the navigation away from the page. The PayTask shown
        // under stubs then answers 6001 on a thread of its own.
        assertTrue(client.shouldOverrideUrlLoading(webView, navigation(pay)))
        // Because that answer arrives on another thread, the test waits for both the finish and
        // the failure toast instead of asserting right away.
        waitUntil { activity.isFinishing && ShadowToast.getTextOfLatestToast() == "支付失败或取消" }
    }

    @Test
    fun aDownloadIsHandedToAnotherApp() {
        val activity = startWeb("客服", NetUrl.BASE_URL + "/kf")
        val file = NetUrl.BASE_URL + "/download/app-2.0.apk"
        // The arguments are url, user agent, content disposition, MIME type and length. Only the
        // url is expected to reach the intent.
        shadowOf(activity.webView()).downloadListener
            .onDownloadStart(file, "agent", "attachment", "application/vnd.android.package-archive", 10L)
        // Read from the activity's shadow, since the listener starts the viewer from the activity.
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals(Uri.parse(file), intent.data)
    }

    @Test
    fun allLinksShowTheGroupsAsAGridAndOpenALinkInTheWebScreen() {
        // the groups as the main screen fetches them and hands them on
        val vm = UserViewModel()
        // The groups come from the backend as the main screen gets them, once applicationTj holds
        // a value.
        vm.getTj()
        waitUntil { vm.applicationTj.value != null }
        val groups = vm.applicationTj.value!!
        // Passed under "_data", the key AllApplicationTjActivity reads its list from.
        val intent = Intent(app, AllApplicationTjActivity::class.java).putParcelableArrayListExtra("_data", groups)
        val activity = Robolectric.buildActivity(AllApplicationTjActivity::class.java, intent).setup().get()

        val grid = activity.mBind.alltj
        val layout = grid.layoutManager as GridLayoutManager
        // One row per group header plus one per link; for example, two groups with 3 and 4 links
        // give 2 + 3 + 4 = 9 items.
        assertEquals(groups.size + groups.sumOf { it.links.size }, grid.adapter!!.itemCount)
        // Position 0 is the first group's header, spanning 4. Position 1 is that group's first
        // link, spanning 1, so groups[0] must hold at least one link.
        assertEquals(4, layout.spanSizeLookup.getSpanSize(0))
        assertEquals(1, layout.spanSizeLookup.getSpanSize(1))
        val link = groups[0].links[0]
        // The holder exists only once the grid has laid that row out, so the click waits for it.
        waitUntil { grid.findViewHolderForAdapterPosition(1) != null }
        grid.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val web = shadowOf(app).nextStartedActivity
        assertEquals(WebActivity::class.java.name, web.component?.className)
        // The tap must ask for WebActivity with the link's name as "title" and its link_url as
        // "url".
        assertEquals(link.name, web.getStringExtra("title"))
        assertEquals(link.link_url, web.getStringExtra("url"))
    }
}
