/*
 * Exercises the subscribe screen against the backend store: the goods tabs, the pay types and the
 * order each buy creates. open logs in, builds the activity through a controller kept in a field,
 * and waits until both the goods list and the pay-type list have rows. choosePay clicks the row
 * whose adapter item has the given payType. buy clicks subscribe and returns the store's newest
 * order once the order count grows. startedUrl reads the "url" extra of the next started intent,
 * which is how web pay pages and the card page are checked. Only one test marks an order paid, in
 * the store itself, and user expiry is compared before and after to show whether time was added.
 */
package com.bravilin.shadowsocksr.newapp.activity

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bravilin.shadowsocksr.R
import com.bravilin.shadowsocksr.newapp.Backend
import com.bravilin.shadowsocksr.newapp.adapter.PayTypeListAdapter
import com.bravilin.shadowsocksr.newapp.viewmodel.UserViewModel
import com.bravilin.shadowsocksr.newapp.waitUntil
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mm.opensdk.modelpay.PayResp
import java.time.temporal.ChronoUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SubscribeActivityTest {
    @get:Rule
    val backend = Backend()

    /**
     * Fetched from the store on every access, so expireAt reflects whatever the server changed
     * after a payment.
     */
    private val user get() = backend.store.userByName(Backend.SVIP_USER)
    /**
     * Set by open. startedUrl and the pause/resume refresh both act through it.
     */
    private lateinit var controller: ActivityController<SubscribeActivity>

    /** Logs in and opens the screen as the recharge button does; waits for goods and pay types. */
    private fun open(): SubscribeActivity {
        backend.login()
        controller = Robolectric.buildActivity(SubscribeActivity::class.java).setup()
        val a = controller.get()
        waitUntil { a.mBind.recycleBt.childCount > 0 && a.mBind.recycleZffs.childCount > 0 }
        return a
    }

    private fun RecyclerView.row(i: Int): View {
        // A row can be clicked only once the list has bound a holder at that position.
        waitUntil { findViewHolderForAdapterPosition(i) != null }
        return findViewHolderForAdapterPosition(i)!!.itemView
    }

    private fun RecyclerView.text(i: Int, id: Int) = row(i).findViewById<TextView>(id).text.toString()

    private fun SubscribeActivity.choosePay(payType: String) {
        val list = mBind.recycleZffs
        // The pay type's index in the adapter data is used directly as the row position to click.
        list.row((list.adapter as PayTypeListAdapter).data.indexOfFirst { it.payType == payType }).performClick()
    }

    /** Clicks buy and waits for the order the server creates. */
    private fun SubscribeActivity.buy(): backend.Store.Order {
        // The count is taken first so the wait spots the new order even when earlier buys in the
        // same test left orders behind.
        val before = backend.store.orders().size
        mBind.btnSubscribe.performClick()
        waitUntil { backend.store.orders().size > before }
        // The store's last order is taken to be the one this click created.
        return backend.store.orders().last()
    }

    /** The URL of the web screen the last action opened. */
    private fun startedUrl(): String {
        var url: String? = null
        // Assigning inside the condition keeps the value the wait found. Each call takes one
        // started intent off the queue.
        waitUntil { url = shadowOf(controller.get()).nextStartedActivity?.getStringExtra("url"); url != null }
        return url!!
    }

    @Test
    fun tabsShowGoodsEquitiesAndStatement() {
        val a = open()
        // The SVIP goods and the statement text are what the screen shows first.
        assertTrue(a.mBind.sm.text.startsWith("Before you buy\n1. Time is added"))
        assertEquals("SVIP 1 month", a.mBind.recycleBt.text(0, R.id.pricesm))
        assertEquals(5, a.mBind.recycleQy.adapter!!.itemCount)
        // This button switches the goods list to the VIP tab, which also brings the top
        // recommendation and four equities.
        a.mBind.qhbt.performClick()
        waitUntil { a.mBind.recycleBt.text(0, R.id.pricesm) == "VIP 1 month" }
        assertEquals("4.99", a.mBind.recycleBt.text(0, R.id.price))
        assertEquals("≈¥35.93", a.mBind.recycleBt.text(0, R.id.name))
        assertEquals("Best value", a.mBind.recycleTopRecommend.text(0, R.id.name1))
        assertEquals("VIP 12 months", a.mBind.recycleTopRecommend.text(0, R.id.pricesm))
        assertEquals(4, a.mBind.recycleQy.adapter!!.itemCount)
        assertEquals("3 devices", a.mBind.recycleQy.text(2, R.id.title))
        a.mBind.recycleBt.row(1).performClick()
        // Choosing the second goods row puts its price in the summary field.
        assertEquals("12.99", a.mBind.price.text)
    }

    @Test
    fun buyingCreatesAnOrderThatStaysUnpaid() {
        val a = open()
        val expiry = user.expireAt
        // The second SVIP row is the goods with id 12, asserted below.
        a.mBind.recycleBt.row(1).performClick()
        a.choosePay("alipay")
        val order = a.buy()
        assertEquals(12, order.goods.id)
        assertEquals("alipay", order.payType)
        // The attempt ends with this toast, and the order must stay unpaid with the expiry
        // unchanged.
        waitUntil { ShadowToast.getTextOfLatestToast() == "支付失败" }
        assertFalse(order.paid)
        assertEquals(expiry, user.expireAt)
        // the order records' unpaid tab asks as the app does
        val vm = UserViewModel()
        // "unpayed" is the status value passed the same way the order records screen's unpaid tab
        // passes it.
        vm.httpGetOrderList(user.id.toString(), "unpayed")
        waitUntil { vm.getOrderListData.value != null }
        val row = vm.getOrderListData.value!!.single()
        assertEquals(order.orderNum, row.orderNum)
        assertEquals("待支付", row.orderStatus)
    }

    @Test
    fun paidOrderIsFoundByTheDelayedStatusCheck() {
        // The observer is registered before the screen opens so no paySuccess post is missed. It
        // is removed in finally because the bus outlives the test.
        val posted = ArrayList<Boolean>()
        val observer = androidx.lifecycle.Observer<Boolean> { posted.add(it) }
        LiveEventBus.get("paySuccess", Boolean::class.java).observeForever(observer)
        try {
            val a = open()
            val order = a.apply { choosePay("fpay") }.buy()
            // The first post must carry no true, since nothing is paid yet.
            waitUntil { posted.isNotEmpty() }
            assertFalse(posted.contains(true))
            val expiry = user.expireAt
            // Marking the store's order paid is what the next status check finds.
            backend.store.orders().single { it.orderNum == order.orderNum }.paid = true // test code only
            a.mBind.qhbt.performClick() // the VIP goods load, then the status check
            waitUntil { posted.contains(true) }
            // Expiry grows by exactly the goods' days; a 30-day plan moves it 30 days.
            assertEquals(expiry.plus(order.goods.days.toLong(), ChronoUnit.DAYS), user.expireAt)
        } finally {
            LiveEventBus.get("paySuccess", Boolean::class.java).removeObserver(observer)
        }
    }

    @Test
    fun eachPayTypeLeavesItsOrderUnpaid() {
        val a = open()
        val expiry = user.expireAt
        // Each of these pay types opens a web screen whose URL ends with the new order's number.
        for (type in listOf("fpay", "upay", "caihongyi_alipay")) {
            a.choosePay(type)
            val order = a.buy()
            assertEquals(type, order.payType)
            assertTrue(startedUrl().endsWith("/pay?order_id=" + order.orderNum))
        }
        a.choosePay("paypal")
        assertEquals("paypal", a.buy().payType)
        a.choosePay("wechatPay")
        val wx = a.buy()
        // the WeChat SDK got the order's pay request; without the WeChat app it is not sent on
        // (its log says so)
        waitUntil { ShadowLog.getLogs().any { it.msg.orEmpty().contains("sendReq") } }
        // No activity was started for the WeChat pay request.
        assertNull(shadowOf(a).nextStartedActivity)
        assertEquals("wechatPay", wx.payType)
        // Every order this test created, one per pay type, is still unpaid, and the expiry has not
        // moved.
        assertTrue(backend.store.orders().none { it.paid })
        assertEquals(expiry, user.expireAt)
    }

    @Test
    fun bankCardIsChosenInTheDialogOrAddedOnTheCardPage() {
        // The card is added before the screen opens so the bank card dialog lists it, shown by its
        // masked number.
        val card = backend.store.addCard(user, "4111 1111 1111 1111", "12/30")
        val a = open()
        a.choosePay("vista")
        a.mBind.btnSubscribe.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        val cards = dialog.findViewById<RecyclerView>(R.id.mRlvBankCardList)
        assertEquals(card.maskedPan, cards.text(0, R.id.mTvBankCardNum))
        dialog.findViewById<View>(R.id.mTvConfirm).performClick()
        // Confirming with no card selected gives this toast and creates no order.
        assertEquals("请选择银行卡", ShadowToast.getTextOfLatestToast())
        cards.row(0).performClick()
        val before = backend.store.orders().size
        dialog.findViewById<View>(R.id.mTvConfirm).performClick()
        waitUntil { backend.store.orders().size > before }
        val order = backend.store.orders().last()
        assertEquals("vista", order.payType)
        assertFalse(order.paid)
        // adding a card opens the server's card page
        a.mBind.btnSubscribe.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.mTvAddBankCard).performClick()
        // The card page URL carries the user's id.
        assertTrue(startedUrl().endsWith("/card?uid=" + user.id))
    }

    @Test
    fun buyingWithoutChoices() {
        val a = open()
        a.mBind.btnSubscribe.performClick()
        // Without a pay type, buying gives this toast and creates no order.
        assertEquals("请先选择支付方式", ShadowToast.getTextOfLatestToast())
        assertTrue(backend.store.orders().isEmpty())
        // no plan chosen: the first of the list is ordered; the pay type stays chosen across a refresh
        a.choosePay("upay")
        val list = a.mBind.recycleZffs.adapter as PayTypeListAdapter
        val shown = list.data
        // Pausing and resuming reloads the pay types. The wait checks that a new data list arrived
        // before buying, so the chosen type must survive the reload.
        controller.pause().resume()
        waitUntil { list.data !== shown }
        val order = a.buy()
        // With no plan clicked, the first SVIP goods (id 11) is ordered.
        assertEquals(11, order.goods.id)
        assertEquals("upay", order.payType)
    }

    @Test
    fun buyVipAndWxPayEntryScreensOpen() {
        val buy = Robolectric.buildActivity(BuyVipActivity::class.java).setup().get()
        // The buy-VIP screen loads three price rows.
        waitUntil { buy.mBind.vipPriceRecycle.childCount == 3 }
        val wx = Robolectric.buildActivity(WXPayEntryActivity::class.java).setup().get()
        assertFalse(wx.isFinishing)
        // Passing this pay response to onResp finishes the entry screen.
        wx.onResp(PayResp().apply { errCode = -2 })
        assertTrue(wx.isFinishing)
    }
}
