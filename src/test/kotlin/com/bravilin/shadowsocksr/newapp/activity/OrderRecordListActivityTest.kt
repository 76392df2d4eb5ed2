/*
 * Checks the order records screen. Two orders are created for the logged-in account directly in
 * the backend store, and one is marked paid; the screen is then built and its three tabs are
 * selected in turn. For each tab, the local shows helper idles the main looper for two seconds and
 * waits until the adapter's order numbers match the expected set. The first row of the second tab
 * is read for its rendered texts, and the adapter data of the third tab is read for the status.
 */
package com.bravilin.shadowsocksr.newapp.activity

import android.os.Looper
import android.widget.TextView
import java.time.Duration
import com.bravilin.shadowsocksr.R
import com.bravilin.shadowsocksr.newapp.Backend
import com.bravilin.shadowsocksr.newapp.adapter.OrderListAdapter
import com.bravilin.shadowsocksr.newapp.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OrderRecordListActivityTest {
    @get:Rule
    val backend = Backend()

    @Test
    fun tabsShowAllUnpaidAndPaidOrders() {
        val user = backend.login()
        val account = backend.store.user(user.id)
        // The second argument picks the goods. "1" is the one whose amount and description are
        // asserted below as 4.99 and "VIP 1 month (30 days)".
        val unpaid = backend.store.createOrder(account, "1", "alipay", null)
        val paid = backend.store.createOrder(account, "11", "upay", null)
        // Setting paid on the store's own order object is what puts this order in the third tab
        // and keeps it out of the second.
        paid.paid = true

        val activity = Robolectric.buildActivity(OrderRecordListActivity::class.java).setup().get()
        val adapter = activity.mBind.mRlvList.adapter as OrderListAdapter
        fun shows(vararg nums: String) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) // the refresh animation
            // Comparing sets makes the check ignore row order, so the first tab passes as long as
            // both orders and nothing else are shown.
            waitUntil { adapter.data.map { it.orderNum }.toSet() == nums.toSet() }
        }
        shows(unpaid.orderNum, paid.orderNum)

        activity.mBind.mTabLayout.getTabAt(1)!!.select()
        shows(unpaid.orderNum)
        // A view holder exists only once the list has laid out row 0, so the row's texts are read
        // after this wait.
        waitUntil { activity.mBind.mRlvList.findViewHolderForAdapterPosition(0) != null }
        val row = activity.mBind.mRlvList.findViewHolderForAdapterPosition(0)!!.itemView
        fun text(id: Int) = row.findViewById<TextView>(id).text.toString()
        assertEquals("订单号:${unpaid.orderNum}", text(R.id.mTvOrderNum))
        assertEquals("金额:4.99美元", text(R.id.mTvAmount))
        assertEquals("待支付", text(R.id.mTvOrderStatus))
        // Only the prefix is checked, because the rest is the order's creation time.
        assertEquals(true, text(R.id.mTvOrderTime).startsWith("时间:20"))
        assertEquals("VIP 1 month (30 days)", adapter.data[0].desc)

        activity.mBind.mTabLayout.getTabAt(2)!!.select()
        shows(paid.orderNum)
        assertEquals("已支付", adapter.data[0].orderStatus)
    }
}
