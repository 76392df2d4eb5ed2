/*
 * Runs the subscription purchase screen: it requests VIP or SVIP products, benefit icons, a
 * purchase statement and the payment methods through UserViewModel, and LiveData observers redraw
 * the lists when results arrive. The user picks one product, which selectShop marks with isSelect
 * in subscribeTypes, and one payment method, which the adapter item flags with custom_selected.
 * The subscribe button then asks the view model to create an order. The createOrderData observer
 * routes the resulting order by its paytype to Alipay, WeChat, PayPal native checkout, a web page
 * or the bank-card path. Payment methods reload on every onResume, and a previous choice is
 * carried over when the new list contains an equal item.
 */
package com.bravilin.shadowsocksr.newapp.activity

import android.content.res.ColorStateList
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.alipay.sdk.app.PayTask
import com.bravilin.shadowsocksr.R
import com.bravilin.shadowsocksr.databinding.SvipMainLayoutBinding
import com.bravilin.shadowsocksr.newapp.adapter.PayTypeListAdapter
import com.bravilin.shadowsocksr.newapp.adapter.SubscribeEquityAdapter
import com.bravilin.shadowsocksr.newapp.adapter.SubscribeGoodsListAdapter
import com.bravilin.shadowsocksr.newapp.adapter.SubscribeGoodsListTopAdapter
import com.bravilin.shadowsocksr.newapp.base.BaseKtxActivity
import com.bravilin.shadowsocksr.newapp.data.CreateOrderResponse
import com.bravilin.shadowsocksr.newapp.data.GoodslistData
import com.bravilin.shadowsocksr.newapp.data.PayResult
import com.bravilin.shadowsocksr.newapp.data.PayTypeListItem
import com.bravilin.shadowsocksr.newapp.data.User
import com.bravilin.shadowsocksr.newapp.data.mmkv
import com.bravilin.shadowsocksr.newapp.viewmodel.UserViewModel
import com.bravilin.shadowsocksr.newapp.widget.dialog.SelectedBankCardDialog
import com.bravilin.shadowsocksr.widget.CusGridLayoutManager
import com.bravilin.shadowsocksr.widget.CusLinearLayoutmanager
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.paypal.android.corepayments.CoreConfig
import com.paypal.android.corepayments.Environment
import com.paypal.android.corepayments.PayPalSDKError
import com.paypal.android.paypalnativepayments.PayPalNativeCheckoutClient
import com.paypal.android.paypalnativepayments.PayPalNativeCheckoutListener
import com.paypal.android.paypalnativepayments.PayPalNativeCheckoutResult
import com.paypal.checkout.createorder.CreateOrder
import com.paypal.checkout.shipping.ShippingChangeActions
import com.paypal.checkout.shipping.ShippingChangeData
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.hgj.mvvmhelper.ext.logD
import me.hgj.mvvmhelper.ext.toast

class SubscribeActivity : BaseKtxActivity<UserViewModel, SvipMainLayoutBinding>() {
    /**
     * Holds every product from the last goods response, including the recommended ones that are
     * later taken out of the response list. Its isSelect flags, set in selectShop, decide which
     * product id the subscribe button orders.
     */
    val subscribeTypes = ArrayList<GoodslistData>()

    /**
     * Its data is replaced by each payment-method response, and the item whose custom_selected is
     * true is the method that gets ordered.
     */
    private val mPayTypeList by lazy {
        PayTypeListAdapter(arrayListOf())
    }
    private val goodsListAdapter by lazy {
        SubscribeGoodsListAdapter()
    }
    private val goodsListAdapterTop by lazy {
        SubscribeGoodsListTopAdapter()
    }
    private val equityAdapter: SubscribeEquityAdapter by lazy {
        SubscribeEquityAdapter()
    }

    override fun showToolBar() = false
    override fun initImmersionBar() {
    }

    /**
     * initData runs first, so the first goods and statement requests go out before initEvent and
     * listenerViewModel register their observers. Those observers still receive the latest values
     * once the activity is started.
     */
    override fun initView(savedInstanceState: Bundle?) {
        initData()
        initEvent()
        listenerViewModel()
        mBind.ivBack.setOnClickListener {
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading here refreshes the methods whenever the screen comes back, for example from
        // the bank-card web page. The user id is passed as null when there is no stored user.
        mViewModel.httpGetPayTypeList(User.getUserInfo()?.id?.toString())
    }

    override fun pageTitle(): String =  "充值"

    override fun pageTracking(): Boolean = true

    private fun initData() {
        initEquity()
        initGoodsList()
        //初始化支付方式列表
        mBind.recycleZffs.layoutManager = CusLinearLayoutmanager(this, RecyclerView.VERTICAL, false)
        // Change animations are turned off so that selection updates redraw rows in place rather
        // than cross-fading them.
        val animator: RecyclerView.ItemAnimator = mBind.recycleZffs.itemAnimator!!
        (animator as SimpleItemAnimator).supportsChangeAnimations = false
        mBind.recycleZffs.adapter = mPayTypeList
        // The result is shown by the purchaseStatement observer in initEvent.
        mViewModel.getPurchaseStatement()
    }

    private fun initEvent() {
        mBind.btnSubscribe.setOnClickListener {
            // If several items were flagged, the last one wins.
            var selectPayTypeBean: PayTypeListItem? = null
            for (item in mPayTypeList.data){
                if(item.custom_selected){
                    selectPayTypeBean = item
                }
            }
            if (selectPayTypeBean == null) {
                toast("请先选择支付方式")
                return@setOnClickListener
            }
            // The "vista" type needs a saved bank card, so the order is only created after a card
            // is confirmed in the dialog, and its tokenId is passed as the fourth argument. Every
            // other type passes null there.
            if(TextUtils.equals(selectPayTypeBean?.payType,"vista")){
                val dialog = SelectedBankCardDialog(this)
                dialog.setData(selectPayTypeBean?.bankCardList)
                dialog.setOnBtnConfirmCallBack(object : SelectedBankCardDialog.OnBtnConfirmCallBack {
                    override fun onConfirmClick(tokenId: Int) {
                        // max ends as the index of the last product with isSelect. With none
                        // selected it stays 0, so the first product is ordered. subscribeTypes
                        // must therefore hold at least one product.
                        var max = 0
                        for ((i, bean) in subscribeTypes.withIndex()) {
                            if (bean.isSelect) {
                                max = i
                            }
                        }
                        // The name is read from the mmkv key "name", and an empty string is sent
                        // when it is absent.
                        mViewModel.createOrder(
                            mmkv.decodeString("name") ?: "",
                            subscribeTypes[max].id.toString(),
                            selectPayTypeBean?.payType,
                            tokenId.toString()
                        )
                    }

                    // This requests a card-adding URL, which the addBankCardData observer opens in
                    // WebActivity.
                    override fun onAddBankCard() {
                        mViewModel.httpAddBankCard(User.getUserInfo()?.id?.toString())
                    }
                })
                // isDestroyOnDismiss(true) drops the popup on dismiss, so every click builds a
                // fresh dialog with the current card list.
                XPopup.Builder(this)
                    .isDestroyOnDismiss(true)
                    .asCustom(dialog)
                    .show()
            }else{
                var max = 0
                for ((i, bean) in subscribeTypes.withIndex()) {
                    if (bean.isSelect) {
                        max = i
                    }
                }
                mViewModel.createOrder(
                    mmkv.decodeString("name") ?: "",
                    subscribeTypes[max].id.toString(),
                    selectPayTypeBean?.payType,
                    null
                )
            }
        }

        mPayTypeList.setOnItemClickCallBack(object : PayTypeListAdapter.OnItemClickCallBack {
            override fun onItemClick(position: Int, item: PayTypeListItem) {
                // Clicking a method only logs it as JSON here. Selection state lives in the items'
                // custom_selected flag.
                LogUtils.dTag("jdoe", GsonUtils.toJson(item))
            }
        })

        // This appends to the adapter. The goods observer below clears the adapter first and then
        // adds the response's equities.
        mViewModel.equityData.observe(this) {
            equityAdapter.addData(it)
        }
        mViewModel.goodsListData.observe(this) {
            // Example: if the response lists A (is_vip 1), B and C, subscribeTypes keeps A, B and
            // C. A is then removed from it.list, so the top row shows A and the main row shows B
            // and C.
            subscribeTypes.clear()
            subscribeTypes.addAll(it.list)

            val topData = ArrayList<GoodslistData>()
            // An explicit iterator is used because removing from a list inside a for-each loop
            // would throw ConcurrentModificationException. it.list must be mutable.
            val iterator = it.list.iterator()
            while (iterator.hasNext()) {
                val goodslistData = iterator.next()
                if (goodslistData.is_vip == 1) {
                    topData.add(goodslistData)
                    iterator.remove()
                }
            }

            if (topData.size > 0) {
                mBind.recycleTopRecommend.visibility = View.VISIBLE
                goodsListAdapterTop.data.clear()
                // Resetting selectedPosition clears the highlight, because the old index may point
                // at a different product in the new list.
                goodsListAdapterTop.selectedPosition = -1
                goodsListAdapterTop.addData(topData)
            } else {
                mBind.recycleTopRecommend.visibility = View.GONE
            }

            goodsListAdapter.data.clear()
            goodsListAdapter.selectedPosition = -1
            goodsListAdapter.addData(it.list)

            equityAdapter.data.clear()
            equityAdapter.addData(it.equities)

            // After every goods load, the delayed order status is checked. A non-null answer is
            // posted to the "paySuccess" bus by the observer in listenerViewModel.
            mViewModel.getDelayedOrdersStatus(User.getUserInfo()?.id?.toString())
        }


        mBind.qhbt.setOnClickListener {
            // qhbt.tag holds the type last passed to changeVipOrSvip, where 1 means SVIP and 0
            // means VIP. A click switches to the other tier.
            if (mBind.qhbt.tag == 1) {//如果当前是SVIP,切换成VIP
                changeVipOrSvip(0)
            } else {//如果当前是VIP,切换成SVIP
                changeVipOrSvip(1)
            }
        }
        mViewModel.purchaseStatement.observe(this) {
            // The content arrives with literal backslash-n pairs, which are turned into real line
            // breaks. The title goes on the first line.
            val replace = it.content.replace("\\n","\n")
            mBind.sm.setText(it.title+"\n" + replace)
        }
    }

    private fun initEquity() {
        // The benefit icons are laid out five per row.
        mBind.recycleQy.layoutManager = CusGridLayoutManager(this, 5)
        mBind.recycleQy.adapter = equityAdapter
    }

    private fun initGoodsList() {
        mBind.recycleBt.layoutManager = CusLinearLayoutmanager(this, LinearLayoutManager.HORIZONTAL, false)
        mBind.recycleBt.adapter = goodsListAdapter
        // The screen opens on the SVIP tier, which also requests the SVIP products.
        changeVipOrSvip(1)
        // Clicking in one row clears the other row's highlight, so only one product is highlighted
        // across both rows. selectShop then updates isSelect and the shown price.
        goodsListAdapter.setOnItemClickListener { _, _, position ->
            goodsListAdapterTop.selectedPosition = -1
            goodsListAdapter.selectedPosition = position
            selectShop(goodsListAdapter.getItem(position).id)
        }
        goodsListAdapterTop.setOnItemClickListener { _, _, position ->
            goodsListAdapter.selectedPosition = -1
            goodsListAdapterTop.selectedPosition = position
            selectShop(goodsListAdapterTop.getItem(position).id)
        }

        mBind.recycleTopRecommend.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL,false)
        mBind.recycleTopRecommend.adapter = goodsListAdapterTop

    }

    private fun listenerViewModel() {
        mViewModel.addBankCardData.observe(this){
            // The URL delivered by the view model is opened as a web page titled for adding a bank
            // card.
            WebActivity.start("添加银行卡...",it)
        }
        mViewModel.getPayTypeListData.observe(this) {
            // This keeps the user's choice across reloads. If a method was selected and the new
            // list contains an equal item, that item is flagged before the adapter data is
            // replaced. When the adapter was empty, the list is shown as received.
            if (!CollectionUtils.isEmpty(mPayTypeList.data)) {
                var selectPayTypeBean: PayTypeListItem? = null
                for (item in mPayTypeList.data){
                    if(item.custom_selected){
                        selectPayTypeBean = item
                    }
                }
                if (selectPayTypeBean != null && !CollectionUtils.isEmpty(it)) {
                    if (it.contains(selectPayTypeBean)) {
                        val indexOf = it.indexOf(selectPayTypeBean)
                        it[indexOf].custom_selected = true
                    }
                }
            }
            mPayTypeList.setNewInstance(it)
        }
        mViewModel.createOrderData.observe(this) {
            createOrder(null)
            // "fpay" and "upay" open the order URL in a web page, and "caihongyi_alipay" opens
            // alipayData the same way. PayPal needs both orderId and accessToken. Any other
            // paytype starts no payment flow.
            when (it.paytype) {
                "alipay" -> {
                    alipay(it)
                }
                "wechatPay" -> {
                    wechat(it)
                }
                "fpay","upay" -> {
                    fpay(it.url)
                }
                "caihongyi_alipay" -> {
                    fpay(it.alipayData)
                }
                "paypal" -> {
                    if (it.orderId != null && it.accessToken != null) {
                        paypal(it.orderId,it.accessToken!!)
                    }
                }
                "vista" -> {
                    bankcard(it)
                }
            }
        }
        mViewModel.getDelayedOrdersStatus.observe(this) {
            if (it != null) {
                LiveEventBus.get("paySuccess", Boolean::class.java).post(it)
            }
        }
    }


    private fun bankcard(res: CreateOrderResponse) {
        toast("支付成功")
    }

    /**
     * The order's access token configures a LIVE client, built anew for each order. The listener
     * is attached before startCheckout so that every callback reaches it. The CreateOrder callback
     * hands over the server-created orderId instead of building an order in the app. Only success
     * and failure are shown to the user; cancel, shipping change and start are just logged.
     */
    private fun paypal(orderId: String,accessToken: String) {
        // 创建 CoreConfig
        val config = CoreConfig(accessToken, environment = Environment.LIVE)
        // 构建客户端
        val payPalClient = PayPalNativeCheckoutClient(
            application = application,
            config = config
        )
        // 设置支付结果监听器
        payPalClient.listener = object : PayPalNativeCheckoutListener {
            override fun onPayPalCheckoutCanceled() {
                logD("onPayPalCheckoutCanceled","rmoss")
            }

            override fun onPayPalCheckoutFailure(error: PayPalSDKError) {
               toast("支付失败，请重试")
            }

            override fun onPayPalCheckoutShippingChange(
                shippingChangeData: ShippingChangeData,
                shippingChangeActions: ShippingChangeActions
            ) {
                logD("onPayPalCheckoutShippingChange","rmoss")
            }

            override fun onPayPalCheckoutStart() {
                logD("onPayPalCheckoutStart","rmoss")
            }

            // On success, the same steps run as for Alipay's success: a toast, play with the
            // provider name, and baiduAction(45).
            override fun onPayPalCheckoutSuccess(result: PayPalNativeCheckoutResult) {
                toast("支付成功")
                play("payPal")
                mViewModel.baiduAction(45)//百度上报支付成功数据
            }

        }
        // 启动结帐流程
        payPalClient.startCheckout(
            createOrder = CreateOrder { createOrderActions ->
                createOrderActions.set(orderId)
            }
        )
    }

    /**
     * A null URL leaves the screen unchanged.
     */
    private fun fpay(url: String?) {
        if (url != null) {
            WebActivity.start("支付...",url)
        }
    }

    private fun wechat(res: CreateOrderResponse) {
        // Every PayReq field is copied from the server's wechatOrder, and the request is sent from
        // an IO coroutine. When the response has no wechatOrder, nothing is sent.
        GlobalScope.launch(Dispatchers.IO) {
            // The order's pay request goes to the WeChat app through its SDK.
            val order = res.wechatOrder ?: return@launch
            val req = PayReq()
            req.appId = order.appId
            req.partnerId = order.partnerId
            req.prepayId = order.prepayId
            req.packageValue = order.packageValue
            req.nonceStr = order.nonceStr
            req.timeStamp = order.timeStamp
            req.sign = order.sign
            WXAPIFactory.createWXAPI(this@SubscribeActivity, order.appId).sendReq(req)
        }
    }

    /**
     * payV2 blocks until the Alipay flow returns, so it runs on the IO dispatcher while the toasts
     * run back on Main. Only resultStatus "9000" counts as success. Any other status, or an
     * exception during payment, shows the failure toast.
     */
    private fun alipay(res: CreateOrderResponse) {
        GlobalScope.launch(Dispatchers.Main) {
            val payResult = withContext(Dispatchers.IO) {
                try {
                    val payTask = PayTask(this@SubscribeActivity)
                    val result = payTask.payV2(res.alipayData, true)
                    LogUtils.dTag("jdoe", result)
                    PayResult(result)
                } catch (e: Exception) {
                    LogUtils.eTag("jdoe", e)
                    null
                }
            }
            if (payResult != null) {
                LogUtils.dTag("jdoe", payResult.result)
                val resultStatus = payResult.resultStatus
                if (TextUtils.equals(resultStatus, "9000")) {
                    toast("支付成功")
                    play("alipay")
                    mViewModel.baiduAction(45)//百度上报支付成功数据
                } else {
                    toast("支付失败")
                }
            } else {
                toast("支付失败")
            }
        }
    }

    /**
     * Exactly the product with a matching id gets isSelect true, and all others are cleared. Its
     * androidPricems is split: the first character becomes the symbol, and the rest is split on
     * spaces, taking index 1. Example: "$ 9.99" gives the symbol "$" and the rest " 9.99", which
     * splits into ["", "9.99"], so "9.99" is shown. The string therefore needs a space after the
     * symbol.
     */
    private fun selectShop(id: Int) {
        for (goodslistData in subscribeTypes) {
            goodslistData.isSelect = goodslistData.id == id
            if (goodslistData.isSelect) {
                val pricefh = goodslistData.androidPricems.subSequence(0, 1)
                val price = goodslistData.androidPricems.subSequence(1, goodslistData.androidPricems.length).split(" ")
                mBind.price.text = price[1]
                mBind.pricefh.text = pricefh
            }
        }
    }

    /**
     * Type 0 applies the VIP look with a dark status-bar font and a black back icon. Any other
     * value applies the SVIP look with a light font and a white icon. Both branches then request
     * that tier's products.
     */
    private fun changeVipOrSvip(type: Int) {
        if (type == 0) {//切换成VIP
            mBind.svipid.setBackgroundResource(R.drawable.vip_bg)
            mBind.svipItemIconBg.setBackgroundResource(R.mipmap.vip_13)
            mBind.qhicon.setBackgroundResource(R.mipmap.qh_black)
            mBind.qhbt.setBackgroundResource(R.drawable.vip_qh_bg)
            mBind.qhtxt.text = "SVIP "
            mBind.qhtxt.setTextColor(resources.getColor(R.color.vip_qh_txt_color))
            mBind.iconName.setTextColor(resources.getColor(R.color.vip_qh_txt_color))
            mBind.pricefh.setTextColor(resources.getColor(R.color.vip_pay_txt_color))
            mBind.price.setTextColor(resources.getColor(R.color.vip_pay_txt_color))
            mBind.btnSubscribe.setBackgroundResource(R.drawable.vip_pay_bt_bg)
            mViewModel.goodsList("vip")
            ImmersionBar.with(this).statusBarDarkFont(true).init()
            val colorStateList: ColorStateList? = ContextCompat.getColorStateList(this, R.color.black)
            mBind.ivBack.backgroundTintList = colorStateList
        } else {
            mBind.svipid.setBackgroundResource(R.drawable.svip_bg)
            mBind.svipItemIconBg.setBackgroundResource(R.mipmap.svip_13)
            mBind.qhicon.setBackgroundResource(R.mipmap.vip_qh)
            mBind.qhbt.setBackgroundResource(R.drawable.svip_qh_bg)
            mBind.qhtxt.text = "VIP "
            mBind.qhtxt.setTextColor(resources.getColor(R.color.colorWhite))
            mBind.iconName.setTextColor(resources.getColor(R.color.colorWhite))
            mBind.pricefh.setTextColor(resources.getColor(R.color.svip_pay_txt_color))
            mBind.price.setTextColor(resources.getColor(R.color.svip_pay_txt_color))
            mBind.btnSubscribe.setBackgroundResource(R.drawable.svip_pay_bt_bg)
            mViewModel.goodsList("svip")
            ImmersionBar.with(this).statusBarDarkFont(false).init()
            val colorStateList: ColorStateList? = ContextCompat.getColorStateList(this, R.color.white)
            mBind.ivBack.backgroundTintList = colorStateList
        }
        // The price resets because the earlier tier's product no longer applies until one is
        // picked from the new list. The tag is read by the qhbt toggle.
        mBind.price.text = "0.0"
        mBind.qhbt.tag = type
    }

}
