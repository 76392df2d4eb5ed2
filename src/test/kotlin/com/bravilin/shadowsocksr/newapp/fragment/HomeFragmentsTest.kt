/*
 * Tests the home screen's fragments under Robolectric with the Backend rule. Each fragment is
 * hosted in a plain AppCompatActivity. Installed apps are faked through the package manager's
 * shadow, and saved apps are set with setEmitAppData. The tests cover four areas: the app list
 * matched against installed packages, refreshed and searched; SearchActivity's filtering; the emit
 * page's banner and saved apps, with deletion on long press; and the user page logging in again
 * and starting the buy and help screens.
 */
package com.bravilin.shadowsocksr.newapp.fragment

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.getRecyclerView
import com.bravilin.shadowsocksr.R
import com.bravilin.shadowsocksr.newapp.Backend
import com.bravilin.shadowsocksr.newapp.activity.SearchActivity
import com.bravilin.shadowsocksr.newapp.activity.WebActivity
import com.bravilin.shadowsocksr.newapp.adapter.AppAdapter
import com.bravilin.shadowsocksr.newapp.adapter.EmitAdapter
import com.bravilin.shadowsocksr.newapp.api.NetUrl
import com.bravilin.shadowsocksr.newapp.data.AppEntity
import com.bravilin.shadowsocksr.newapp.data.BannerEntity
import com.bravilin.shadowsocksr.newapp.ext.getEmitAppData
import com.bravilin.shadowsocksr.newapp.ext.setEmitAppData
import com.bravilin.shadowsocksr.newapp.waitUntil
import backend.Store
import java.time.temporal.ChronoUnit
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class HomeFragmentsTest {
    @get:Rule
    val backend = Backend()

    private val app get() = RuntimeEnvironment.getApplication()

    /** the host's part: the fragment added to a plain activity */
    private fun <F : Fragment> host(fragment: F): F {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // commitNow attaches the fragment before returning, so its view and mBind can be read
        // straight after host.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    /**
     * Only the package name and a non-localised label are set, enough for the package manager to
     * list and label the app.
     */
    private fun install(packageName: String, label: String) {
        val info = PackageInfo().apply {
            this.packageName = packageName
            applicationInfo = ApplicationInfo().apply { this.packageName = packageName; nonLocalizedLabel = label }
        }
        shadowOf(app.packageManager).installPackage(info)
    }

    /**
     * Rows exist only after layout, so this waits for the holder at that position before handing
     * back its view.
     */
    private fun RecyclerView.row(position: Int): View {
        waitUntil { findViewHolderForAdapterPosition(position) != null }
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Pairs each shown title with its package name, which stays null for an app that is not
     * installed.
     */
    private fun AppAdapter.rows() = data.map { it.title to it.packageName }

    @Test
    fun appsListMatchesInstalledPackagesRefreshesAndSearches() {
        install("com.example.chess", "Example Chess Online")
        val fragment = host(HomeAppFragment.newInstance())
        val adapter = fragment.mBind.recyclerView.adapter as AppAdapter
        waitUntil { adapter.data.size == 3 }
        // Of the three listed apps only the chess one is installed, and only it gets its package.
        // It keeps the title "Example Chess" although the installed label is "Example Chess
        // Online".
        assertEquals(
            listOf("Example Racing" to null, "Example Chess" to "com.example.chess", "Example Video" to null),
            adapter.rows()
        )
        // Row 1 is the installed app, whose button reads 加速.
        assertEquals("加速", fragment.mBind.recyclerView.row(1).findViewById<TextView>(R.id.app_emit).text)

        // an app installed since: a pull to refresh finds it
        install("com.example.video", "Example Video")
        // The video app was installed after the first load, so only the refresh can give row 2 its
        // package name.
        fragment.mBind.smartRefresh.autoRefresh()
        waitUntil { adapter.data.getOrNull(2)?.packageName == "com.example.video" }

        fragment.mBind.appSearch.performClick()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(SearchActivity::class.java.name, intent.component?.className)
        val search = Robolectric.buildActivity(SearchActivity::class.java, intent).setup().get()
        // Lower-case "chess" still finds "Example Chess" in the list that the search screen was
        // handed.
        search.mBind.searchEdit.setText("chess")
        assertEquals(listOf("Example Chess"), (search.mBind.searchRv.adapter as AppAdapter).data.map { it.title })
    }

    @Test
    fun searchMatchesAnyPartOfTheTitleInAnyCase() {
        val apps = arrayListOf(AppEntity("a", 1, "", "Telegram", null), AppEntity("b", 2, "", "Example Chess", "x"))
        SearchActivity.start(apps)
        val search = Robolectric.buildActivity(SearchActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val shown = { (search.mBind.searchRv.adapter as AppAdapter).data.map { it.title } }
        assertEquals(listOf("Telegram", "Example Chess"), shown())
        // "TEL" finds "Telegram" whatever the case, "ess" finds the end of "Example Chess", and
        // "poker" leaves the list empty.
        search.mBind.searchEdit.setText("TEL")
        assertEquals(listOf("Telegram"), shown())
        search.mBind.searchEdit.setText("ess")
        assertEquals(listOf("Example Chess"), shown())
        search.mBind.searchEdit.setText("poker")
        assertEquals(emptyList<String>(), shown())
    }

    @Test
    fun emitShowsTheBannerAndSavedAppsAndALongPressDeletesOne() {
        install("com.example.chess", "Example Chess")
        install("com.example.racing", "Example Racing")
        // Both saved apps carry no package name, though both are installed.
        setEmitAppData(listOf(AppEntity("Example Games", 2, "", "Example Chess", null),
            AppEntity("Example Studio", 1, "", "Example Racing", null)))
        val fragment = host(HomeEmitFragment.newInstance())
        val adapter = fragment.mBind.recyclerView.adapter as EmitAdapter
        // Waits until both the banner and the saved list hold their 2 items.
        waitUntil { fragment.mBind.emitBanner.data.size == 2 && adapter.data.size == 2 }
        assertEquals(NetUrl.BASE_URL + "/img/banner_invite.png", (fragment.mBind.emitBanner.data[0] as BannerEntity).picture)
        // The no-banner view is hidden once the banner has data.
        assertEquals(View.GONE, fragment.mBind.emitBannerNone.visibility)

        fragment.mBind.recyclerView.row(0).performLongClick()
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        // The dialog's first entry deletes the long-pressed app, here the first saved one.
        dialog.getRecyclerView().row(0).performClick() // 删除
        assertEquals(listOf("Example Racing"), adapter.data.map { it.title })
        // The deletion reaches both the shown list and the saved data.
        assertEquals(listOf("Example Racing"), getEmitAppData().map { it.title })
    }

    @Test
    fun savedAppsKeepOneEntryPerPackageNewestFirst() {
        setEmitAppData(AppEntity("Example Games", 2, "", "Example Chess", "com.example.chess"))
        // A second save under com.example.chess with another title. The checks below show that the
        // first entry and its title are kept.
        setEmitAppData(AppEntity("Example Games", 2, "", "Chess 2", "com.example.chess"))
        setEmitAppData(AppEntity("Example Studio", 1, "", "Example Racing", "com.example.racing"))
        // The newest save comes first, and each package appears once.
        assertEquals(listOf("com.example.racing", "com.example.chess"), getEmitAppData().map { it.packageName })
        assertEquals("Example Chess", getEmitAppData()[1].title)
    }

    @Test
    fun userPageLogsInAgainOnResumeAndOpensBuyAndHelp() {
        backend.login()
        // the server's answer since the stored login: the page shows it after logging in again
        val user = backend.store.userByName(Backend.SVIP_USER)
        // The expiry changes in the store after the stored login, so the page can show the new
        // date only by logging in again.
        user.expireAt = user.expireAt.plus(30, ChronoUnit.DAYS)
        val fragment = host(HomeUserFragment.newInstance())
        // Compared with Store.format, so the page's date must be formatted the same way.
        waitUntil { fragment.mBind.userDate.text == "到期时间：${Store.format(user.expireAt)}" }
        assertEquals("139****0000", fragment.mBind.userPhone.text.toString())

        fragment.mBind.userLayoutBuy.performClick()
        val buy = shadowOf(app).nextStartedActivity
        assertEquals(WebActivity::class.java.name, buy.component?.className)
        // The buy page carries the logged-in user's name as the username parameter.
        assertEquals(NetUrl.BASE_URL + "/api/getgoods?type=wap&username=" + Backend.SVIP_USER, buy.getStringExtra("url"))
        fragment.mBind.userLayoutHelp.performClick()
        assertEquals(NetUrl.BASE_URL + "/api/help", shadowOf(app).nextStartedActivity.getStringExtra("url"))
    }
}
