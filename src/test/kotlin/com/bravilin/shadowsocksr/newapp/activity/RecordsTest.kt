/*
 * Tests the withdraw, profit and introduce record screens, each filled from the backend store and
 * filtered through the screen's own fields. rows measures and lays out the list at 1080 by 5000
 * pixels so the rows exist as children, then reads one text view from each. pick taps a date field
 * and confirms the date dialog and then the time dialog, idling the main looper after each so the
 * next dialog is present. The profit and introduce tests create nothing themselves: they wait for
 * four items the store already holds for the logged-in user, dated relative to today.
 */
package com.bravilin.shadowsocksr.newapp.activity

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bravilin.shadowsocksr.R
import com.bravilin.shadowsocksr.newapp.Backend
import com.bravilin.shadowsocksr.newapp.waitUntil
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The text of the view [id] in each row the list shows. */
internal fun rows(list: RecyclerView, id: Int): List<String> {
    // Rows become children only after layout. The 5000-pixel height leaves room for the four rows
    // these tests read, and rows that do not fit would not be counted.
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY))
    list.layout(0, 0, 1080, 5000)
    // childCount counts laid-out rows, not adapter items, so this list can be shorter than
    // itemCount if the rows exceed the height.
    return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(id).text.toString() }
}

/** Taps [field] and picks [date] at [hour]:[minute] in the time picker's date and time dialogs. */
private fun pick(field: View, date: LocalDate, hour: Int, minute: Int) {
    field.performClick()
    val day = ShadowDialog.getLatestDialog() as DatePickerDialog
    // DatePickerDialog months run from 0 while LocalDate.monthValue runs from 1 to 12, so March
    // (3) is passed as 2.
    day.updateDate(date.year, date.monthValue - 1, date.dayOfMonth)
    day.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    // Confirming the date is what opens the time dialog, so the looper is idled before the latest
    // dialog is fetched again.
    shadowOf(Looper.getMainLooper()).idle()
    val time = ShadowDialog.getLatestDialog() as TimePickerDialog
    time.updateTime(hour, minute)
    time.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

@RunWith(RobolectricTestRunner::class)
class RecordsTest {
    @get:Rule
    val backend = Backend()

    /**
     * All dates in the tests are offsets from this single value, so the picked ranges and the
     * expected row dates agree.
     */
    private val today = LocalDate.now()

    @Test
    fun withdrawRecordsShowTheApplicationsAndTheDateFilterNarrowsThem() {
        val user = backend.login()
        val u = backend.store.user(user.id)
        // An application needs a code the store issued for the user's e-mail, so one is issued and
        // passed straight in. The amount "5" then shows as "5U".
        backend.store.applyWithdrawal(u, "5", "T-address", backend.store.issueCode(u.username, "email").code)
        val activity = Robolectric.buildActivity(WithdrawRecordActivity::class.java).setup().get()
        val bind = activity.mBind
        waitUntil { bind.recyclerView.adapter!!.itemCount == 1 }
        assertEquals(listOf("5U"), rows(bind.recyclerView, R.id.tvNum))
        assertEquals(listOf("待审核"), rows(bind.recyclerView, R.id.tvType))
        val pending = bind.recyclerView.getChildAt(0).findViewById<TextView>(R.id.tvType).currentTextColor
        // The pending row's text colour is compared with the colour resource, not a literal.
        assertEquals(activity.getColor(R.color._eb5d2a), pending) // pending applications stand out
        assertEquals(listOf(Backend.SVIP_USER), rows(bind.recyclerView, R.id.tvUserName))

        pick(bind.editStartTime, today.minusDays(2), 0, 0)
        // The range from two days ago at 00:00 to yesterday at 23:59 excludes today's application,
        // so the search below empties the list.
        pick(bind.editEndTime, today.minusDays(1), 23, 59)
        // The end field shows the picked time with seconds added, so 23:59 reads "23:59:00".
        assertEquals("${today.minusDays(1)} 23:59:00", bind.editEndTime.text.toString())
        bind.tvSearch.performClick()
        waitUntil { bind.recyclerView.adapter!!.itemCount == 0 }
        assertEquals(View.VISIBLE, bind.emptyData.visibility)
    }

    @Test
    fun profitRecordsShowTheIncomesAndTheDateFilterNarrowsThem() {
        backend.login()
        val activity = Robolectric.buildActivity(ProfitRecordActivity::class.java).setup().get()
        val bind = activity.mBind
        waitUntil { bind.recyclerView.adapter!!.itemCount == 4 }
        assertEquals(List(4) { "5.00U" }, rows(bind.recyclerView, R.id.tvNum))
        assertEquals(List(4) { "邀请奖励" }, rows(bind.recyclerView, R.id.tvType))

        pick(bind.editStartTime, today.minusDays(6), 0, 0)
        // The range from six days ago to tomorrow keeps two of the four incomes: yesterday's and
        // the one from five days ago, listed newest first.
        pick(bind.editEndTime, today.plusDays(1), 0, 0)
        bind.tvSearch.performClick()
        waitUntil { bind.recyclerView.adapter!!.itemCount == 2 }
        val dates = rows(bind.recyclerView, R.id.tvDate)
        // The whole date list is the failure message, so a wrong order or date is visible when the
        // test fails.
        assertTrue(dates.toString(), dates[0].startsWith(today.minusDays(1).toString()))
        assertTrue(dates.toString(), dates[1].startsWith(today.minusDays(5).toString()))
    }

    @Test
    fun theDateFilterNeedsBothEndsAndBackClearsIt() {
        backend.login()
        val activity = Robolectric.buildActivity(ProfitRecordActivity::class.java).setup().get()
        val bind = activity.mBind
        waitUntil { bind.recyclerView.adapter!!.itemCount == 4 }

        // the start alone filters nothing; back then leaves the screen
        pick(bind.editStartTime, today, 0, 0)
        // The LiveData value is captured so the wait below can tell when the search has posted.
        // The count stays 4, and only the identity check (!==) shows that the search ran.
        val before = activity.mViewModel.profitRecordData.value
        bind.tvSearch.performClick()
        waitUntil { activity.mViewModel.profitRecordData.value !== before }
        assertEquals(4, bind.recyclerView.adapter!!.itemCount)

        // with both ends the filter holds; the first back clears it and shows all again
        pick(bind.editEndTime, today.plusDays(1), 0, 0)
        bind.tvSearch.performClick()
        // From today at 00:00 to tomorrow there is no income, so the filter leaves nothing.
        waitUntil { bind.recyclerView.adapter!!.itemCount == 0 }
        // The first back press clears the filter and reloads the list instead of leaving. Only the
        // second press finishes the screen.
        bind.ivBack.performClick()
        waitUntil { bind.recyclerView.adapter!!.itemCount == 4 }
        assertEquals("", bind.editStartTime.text.toString())
        assertFalse(activity.isFinishing)
        bind.ivBack.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun introduceRecordsListTheInvitedUsersAndTheKeywordFiltersThem() {
        backend.login()
        val activity = Robolectric.buildActivity(IntroduceRecordActivity::class.java).setup().get()
        val bind = activity.mBind
        waitUntil { bind.recyclerView.adapter!!.itemCount == 4 }
        // Invited users come newest first, and the newest is dated yesterday.
        assertEquals(listOf("13900000004", "13900000003", "13900000002", "13900000001"), rows(bind.recyclerView, R.id.tvUserName))
        assertEquals(today.minusDays(1).toString(), rows(bind.recyclerView, R.id.tvDate)[0])

        // "0003" matches only the third number, as a substring of it.
        bind.editKeyword.setText("0003")
        bind.tvSearch.performClick()
        waitUntil { bind.recyclerView.adapter!!.itemCount == 1 }
        assertEquals(listOf("13900000003"), rows(bind.recyclerView, R.id.tvUserName))

        bind.editKeyword.setText("nobody")
        bind.tvSearch.performClick()
        // A keyword that matches no user empties the list and shows the empty-data view.
        waitUntil { bind.recyclerView.adapter!!.itemCount == 0 }
        assertEquals(View.VISIBLE, bind.emptyData.visibility)
    }
}
