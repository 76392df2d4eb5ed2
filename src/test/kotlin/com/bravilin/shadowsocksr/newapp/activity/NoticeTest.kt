/*
 * Covers system notices: paging on the list screen, reading a notice in the detail screen, and the
 * unread badge on the main screen. The main screen's controller is kept so a pause and resume can
 * reload the badge. Pages hold 10 notices, the store holds 12 unread for a new user, and loading
 * more or refreshing moves the list between 10 and 12 rows. Read state is kept per user on the
 * server, which the second test checks through the store.
 */
package com.bravilin.shadowsocksr.newapp.activity

import android.content.Intent
import android.os.Looper
import android.view.View
import java.time.Duration
import com.bravilin.shadowsocksr.R
import com.bravilin.shadowsocksr.newapp.Backend
import com.bravilin.shadowsocksr.newapp.adapter.SystemNoticeAdapter
import com.bravilin.shadowsocksr.newapp.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NoticeTest {
    @get:Rule
    val backend = Backend()

    @Test
    fun bellListsPagesAndReadingOneLowersTheBadge() {
        backend.login()
        // Keeps the controller rather than the activity, for the pause and resume at the end.
        val main = Robolectric.buildActivity(LoginMainActivity::class.java).setup()
        val badge = main.get().mBind.msgNumRootId
        // The badge starts at the store's 12 unread notices.
        waitUntil { badge.text.toString() == "12" }

        main.get().mBind.ivSystemNotice.performClick()
        val list = Robolectric.buildActivity(SystemNoticeActivity::class.java, shadowOf(main.get()).nextStartedActivity).setup().get()
        val adapter = list.mBind.noticeRecycle.adapter as SystemNoticeAdapter
        // The first page holds 10 notices.
        waitUntil { adapter.data.size == 10 }
        // Loading more brings in the remaining 2; the idle lets the footer animation trigger the
        // request.
        list.mBind.smartRefresh.autoLoadMore()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        waitUntil { adapter.data.size == 12 }
        // The two pages share no ids.
        assertEquals(12, adapter.data.map { it.id }.toSet().size)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) // the load-more footer closes
        // A refresh goes back to the first page only.
        list.mBind.smartRefresh.autoRefresh()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        waitUntil { adapter.data.size == 10 }

        val first = adapter.data[0]
        // Tapping row 0 opens the detail screen with that notice.
        list.mBind.noticeRecycle.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val detail = Robolectric.buildActivity(SystemNoticeDetailActivity::class.java, shadowOf(list).nextStartedActivity)
            .setup().get()
        val notice = backend.store.notice(first.id)
        waitUntil { detail.mBind.tvNoticeTitle.text == notice.title }
        // The body is checked by a fragment containing the notice's id.
        assertTrue(detail.mBind.tvContent.text.toString().contains("Notice number ${notice.id}"))
        waitUntil { true }
        val dot = list.mBind.noticeRecycle.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.tvReadDot)
        // Opening the notice hides its unread dot on the list.
        assertEquals(View.INVISIBLE, dot.visibility)

        // The pause and resume make the main screen reload the badge, which is now one lower.
        main.pause().resume()
        waitUntil { badge.text.toString() == "11" }
    }

    @Test
    fun openingANoticeMarksOnlyItReadForThisUser() {
        val user = backend.login()
        // Opens the detail screen directly with notice 5, without going through the list.
        val intent = Intent(RuntimeEnvironment.getApplication(), SystemNoticeDetailActivity::class.java).putExtra("notice_id", 5)
        val detail = Robolectric.buildActivity(SystemNoticeDetailActivity::class.java, intent).setup().get()
        waitUntil { detail.mBind.tvNoticeTitle.text == backend.store.notice(5).title }
        val list = Robolectric.buildActivity(SystemNoticeActivity::class.java).setup().get()
        val adapter = list.mBind.noticeRecycle.adapter as SystemNoticeAdapter
        waitUntil { adapter.data.size == 10 }
        // Only notice 5 is marked read on the first page.
        assertEquals(listOf(5), adapter.data.filter { it.is_read }.map { it.id })
        assertEquals(11, backend.store.unread(backend.store.user(user.id)))
        // The other account still has all 12 unread, so reading a notice marks it only for this
        // user.
        assertEquals(12, backend.store.unread(backend.store.userByName("demo@example.com")))
    }
}
