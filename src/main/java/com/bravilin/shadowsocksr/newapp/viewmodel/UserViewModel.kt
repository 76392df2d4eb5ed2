/*
 * Exposes one MutableLiveData per kind of server result and one method per server call. Each
 * method starts a request through mvvmhelper's rxHttpRequest builder in one of two ways. Some
 * build a request object and invoke it with the builder. Others set onRequest, and sometimes
 * loadingType, directly. Callers observe the matching field and then call the method. getGpt shows
 * the full round trip inline: the awaited, parsed response is written into gpt.value.
 */
package com.bravilin.shadowsocksr.newapp.viewmodel

import androidx.lifecycle.MutableLiveData

import com.baidu.mobads.action.BaiduAction
import com.bravilin.shadowsocksr.newapp.api.NetUrl
import com.bravilin.shadowsocksr.newapp.api.ResponseParser
import com.bravilin.shadowsocksr.newapp.data.ApplicaionGroup
import com.bravilin.shadowsocksr.newapp.data.CompanyData
import com.bravilin.shadowsocksr.newapp.data.CreateOrderResponse
import com.bravilin.shadowsocksr.newapp.data.DeviceData
import com.bravilin.shadowsocksr.newapp.data.DeviceExceedResult
import com.bravilin.shadowsocksr.newapp.data.EquityData
import com.bravilin.shadowsocksr.newapp.data.Goodslist
import com.bravilin.shadowsocksr.newapp.data.GptData
import com.bravilin.shadowsocksr.newapp.data.HomePageConfig
import com.bravilin.shadowsocksr.newapp.data.IntroduceModel
import com.bravilin.shadowsocksr.newapp.data.InviteData
import com.bravilin.shadowsocksr.newapp.data.NoReadNum
import com.bravilin.shadowsocksr.newapp.data.NoteEntity
import com.bravilin.shadowsocksr.newapp.data.NoticeData
import com.bravilin.shadowsocksr.newapp.data.NoticeDetailData
import com.bravilin.shadowsocksr.newapp.data.OrderListItem
import com.bravilin.shadowsocksr.newapp.data.PayTypeListItem
import com.bravilin.shadowsocksr.newapp.data.ProfitRecordItem
import com.bravilin.shadowsocksr.newapp.data.PurchaseStatement
import com.bravilin.shadowsocksr.newapp.data.SendMessageData
import com.bravilin.shadowsocksr.newapp.data.SubscribeType
import com.bravilin.shadowsocksr.newapp.data.UserInfo
import com.bravilin.shadowsocksr.newapp.data.VersionEntity
import com.bravilin.shadowsocksr.newapp.data.WithdrawRecordItem

import java.util.Date

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.ext.rxHttpRequest
import me.hgj.mvvmhelper.net.LoadingType

import org.json.JSONObject

import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class UserViewModel : BaseViewModel() {
    /**
     * Each field below holds the latest result of one request kind for observers. Fields declared
     * var can be reassigned as a whole, and an observer stays bound to the instance it registered
     * on.
     */
    var userInfoLiveData: MutableLiveData<UserInfo> = MutableLiveData()
    var noteLiveData: MutableLiveData<NoteEntity> = MutableLiveData()
    var noticeData: MutableLiveData<NoticeData> = MutableLiveData()
    var noticeDetailData: MutableLiveData<NoticeDetailData> = MutableLiveData()
    var deviceData: MutableLiveData<DeviceData> = MutableLiveData()
    var versionData: MutableLiveData<VersionEntity> = MutableLiveData()
    var sendCodeData: MutableLiveData<Boolean> = MutableLiveData()
    var unbindDeviceData: MutableLiveData<Boolean> = MutableLiveData()
    var bindDeviceData: MutableLiveData<Boolean> = MutableLiveData()
    var companyData: MutableLiveData<CompanyData> = MutableLiveData()
    var withdrawRecordData: MutableLiveData<ArrayList<WithdrawRecordItem>> = MutableLiveData()
    var applyWithdrawData: MutableLiveData<Boolean> = MutableLiveData()
    var profitRecordData: MutableLiveData<ArrayList<ProfitRecordItem>> = MutableLiveData()
    var introduceRecordData: MutableLiveData<ArrayList<IntroduceModel>> = MutableLiveData()
    var getSubscribeTypeData: MutableLiveData<ArrayList<SubscribeType>> = MutableLiveData()
    var createOrderData: MutableLiveData<CreateOrderResponse> = MutableLiveData()
    var getPayTypeListData: MutableLiveData<ArrayList<PayTypeListItem>> = MutableLiveData()
    var getOrderListData: MutableLiveData<ArrayList<OrderListItem>> = MutableLiveData()
    var deviceExceedCount: MutableLiveData<DeviceExceedResult> = MutableLiveData()
    var addBankCardData: MutableLiveData<String> = MutableLiveData()
    var sendMessageData: MutableLiveData<SendMessageData> = MutableLiveData()
    var expireDateData: MutableLiveData<Date> = MutableLiveData()
    /**
     * Typed Any? so a call can complete with no payload. Being a val, only its value can change,
     * not the holder itself.
     */
    val logOffUserData: MutableLiveData<Any?> = MutableLiveData()
    val equityData: MutableLiveData<List<EquityData>> = MutableLiveData()
    val goodsListData: MutableLiveData<Goodslist> = MutableLiveData()
    val shareUrlData: MutableLiveData<String> = MutableLiveData()
    val kfUrlData: MutableLiveData<String> = MutableLiveData()
    var changPwdLiveData: MutableLiveData<Boolean> = MutableLiveData()
    var noReadNum: MutableLiveData<NoReadNum> = MutableLiveData()
    var gpt: MutableLiveData<GptData> = MutableLiveData()
    var invite: MutableLiveData<InviteData> = MutableLiveData()
    var purchaseStatement: MutableLiveData<PurchaseStatement> = MutableLiveData()
    var homePageConfig: MutableLiveData<ArrayList<HomePageConfig>> = MutableLiveData()
    /**
     * Shares its name with the getDelayedOrdersStatus method below, which Kotlin allows because
     * properties and functions live in separate namespaces.
     */
    var getDelayedOrdersStatus: MutableLiveData<Boolean> = MutableLiveData()
    var applicationTj: MutableLiveData<ArrayList<ApplicaionGroup>> = MutableLiveData()
    fun login(
        name: String,
        pwd: String,
        showDialog: Boolean = false,
        divice: String
    ) {
        // A blank name ends the call here, so no request starts, no loading state shows and no
        // LiveData changes.
        if (name.isEmpty()) return
        rxHttpRequest {
            // Inside the builder lambda, this is the rxHttpRequest builder, so the view model is
            // passed as this@UserViewModel. The request object is then invoked with the builder.
            LoginRequestConfig(showDialog,name,pwd,divice,this@UserViewModel)(this)
        }
    }

    fun heartbeat(name: String) {
        rxHttpRequest {
            HeartbeatRequest(name,this@UserViewModel)(this)
        }
    }

    fun getNotice(page: Int, page_size: Int) {
        rxHttpRequest {
            NoticeRequestBlock(page, page_size,this@UserViewModel)(this)
        }
    }

    fun getNoticeDetail(id: Int) {
        rxHttpRequest {
            NoticeDetailRequestBlock(id,this@UserViewModel)(this)
        }
    }

    fun getDeviceList(page: Int) {
        rxHttpRequest {
            // Unlike the invoke pattern, this helper receives only the page and the builder, with
            // no explicit view model reference.
            deviceListRequest(page,this)
        }
    }

    fun unbindDevice(userId: String, deviceId: String) {
        rxHttpRequest {
            UnbindDeviceRequestBlock(userId, deviceId,this@UserViewModel)(this)
        }
    }

    fun getCompanyData() {
        rxHttpRequest {
            onRequest = {
                fetchCompanyData()
            }
            // LOADING_NULL is set explicitly here, as in getNote and getVersion. The direct-call
            // requests leave it at rxHttpRequest's default.
            loadingType = LoadingType.LOADING_NULL
        }
    }

    fun bindDevice(id: Int, type: Int, DeviceName:String, DeviceModel:String, DeviceIMEI:String) {
        rxHttpRequest {
            // The three device strings are passed on unchanged in the same order as bindDevice's
            // own parameters.
            BindDeviceRequest(id, type,DeviceName,DeviceModel,DeviceIMEI,this@UserViewModel)(this)
        }
    }

    fun getNote() {
        rxHttpRequest {
            onRequest = {
                getNoteOnRequest(this@UserViewModel)
            }
            loadingType = LoadingType.LOADING_NULL
        }
    }

    fun register(
        name: String,
        pwd: String,
        code: String,
        deviceId: String,
        key: String? = null
    ) {
        rxHttpRequest {
            // A null key becomes an empty string, so RegisterRequest never sees null. For example,
            // register(name, pwd, code, id) sends "" as the key.
            RegisterRequest(name, pwd, code, deviceId, key.orEmpty(),this@UserViewModel)(this)
        }
    }

    // Looks up the IP from the given url on the IO dispatcher; empty if nothing was found.
    suspend fun getIp(url: String?): String {
        // Running on the IO dispatcher keeps resolveIp off the caller's dispatcher.
        return withContext(Dispatchers.IO) {
            resolveIp(url)
        }
    }

    fun forget(
        name: String,
        pwd: String,
        code: String,
        deviceId: String,
        key: String? = null
    ) {
        rxHttpRequest {
            // Receives the builder itself, like deviceListRequest, rather than a qualified view
            // model reference.
            forgetRequest(name, pwd, code, deviceId, key.orEmpty(),this)
        }
    }

    fun sendSms(email: String, deviceId: String) {
        rxHttpRequest {
            // SendSmsRequest takes deviceId before email, the reverse of sendSms's own parameter
            // order. Keep this in mind when changing either signature.
            SendSmsRequest(deviceId, email, this@UserViewModel)(this)
        }
    }

    fun sendMsg(email: String, deviceId: String) {
        rxHttpRequest {
            // Same argument order as the sendSms call above: deviceId first, then email.
            SendMsgRequest(deviceId, email, this@UserViewModel)(this)
        }
    }

    fun getVersion() {
        rxHttpRequest {
            onRequest = {
                VersionRequest(this@UserViewModel)()
            }
            loadingType = LoadingType.LOADING_NULL
        }
    }

    fun getUserInfo(userId: String) {
        rxHttpRequest {
            UserInfoRequest(userId, this@UserViewModel)(this)
        }
    }

    fun getWithdrawRecord(userId: String, startTime: String?, endTime: String?) {
        rxHttpRequest {
            WithdrawRecordRequest(userId, startTime, endTime, this@UserViewModel)(this)
        }
    }

    fun getProfitRecord(userId: String, startTime: String?, endTime: String?) {
        rxHttpRequest {
            ProfitRecordRequestBlock(userId, startTime, endTime, this@UserViewModel)(this)
        }
    }

    fun getIntroduceRecord(userId: String, userName: String?) {
        rxHttpRequest {
            // Takes the view model but not the builder, so it must be a call that works without
            // the builder receiver.
            getIntroduceRecordRequest(userId, userName, this@UserViewModel)
        }
    }

    fun applyWithdraw(userId: String, amount: String, address: String, jiqi_code: String, deviceId: String) {
        rxHttpRequest {
            ApplyWithdrawRequest(userId, amount, address, jiqi_code, deviceId,this@UserViewModel)(this)
        }
    }

    fun getSubscribeTypeList(){
        rxHttpRequest {
            // No loadingType is set here, so this request uses the builder's default loading
            // behaviour. The same holds for getPurchaseStatement, getHomePageConfig and getTj.
            onRequest = {
                fetchSubscribeTypeList()
            }
        }
    }

    fun createOrder(userName: String, goods_id: String, payType: String?, tokenId: String?) {
        rxHttpRequest {
            // Null payType or tokenId become empty strings before reaching CreateOrderRequest.
            CreateOrderRequest(userName, goods_id, payType.orEmpty(), tokenId.orEmpty(),this@UserViewModel)(this)
        }
    }

    fun getExpireDate(userId: String, cb: (()->Unit)? = null) {
        rxHttpRequest {
            // The optional cb is handed through untouched. When it is null, the request still runs
            // with nothing extra to call.
            getExpireDateRequest(userId,this@UserViewModel, cb)
        }
    }

    fun httpGetPayTypeList(userId: String?) {
        rxHttpRequest {
            // Null userId becomes "", a pattern repeated in the order-list, device-count,
            // bank-card, log-off, invite and delayed-order calls.
            HttpGetPayTypeListConfig(userId.orEmpty(), this@UserViewModel)(this)
        }
    }

    fun httpGetOrderList(userId: String?, type: String?) {
        rxHttpRequest {
            HttpGetOrderListConfig(userId.orEmpty(), type.orEmpty(), this@UserViewModel)(this)
        }
    }

    fun httpCheckDeviceExceedCount(
        userId: String?,
        count: Int,
        DeviceName: String,
        DeviceModel: String,
        DeviceIMEI: String
    ) {
        rxHttpRequest {
            // The count is forwarded as given together with the device strings. Only userId is
            // normalised from null to "".
            DeviceExceedCountRequest(
                userId.orEmpty(),
                count,
                DeviceName,
                DeviceModel,
                DeviceIMEI,
                this@UserViewModel
            )(this)
        }
    }

    fun httpAddBankCard(userId: String?) {
        rxHttpRequest {
            AddBankCardRequest(userId.orEmpty(), this@UserViewModel)(this)
        }
    }

    fun httpLogOffUser(userId: String?) {
        rxHttpRequest {
            HttpLogOffUserConfig(userId.orEmpty(),this@UserViewModel)(this)
        }
    }

    fun equityList() {
        rxHttpRequest {
            onRequest = {
                equityListOnRequest(this@UserViewModel)
            }
            // equityList, sharedUrl and userAnswerUrl show a loading dialog, unlike getCompanyData,
            // getNote and getVersion.
            loadingType = LoadingType.LOADING_DIALOG
        }
    }

    fun goodsList(type: String) {
        rxHttpRequest {
            GoodsListRequest(type,this@UserViewModel)(this)
        }
    }

    fun sharedUrl() {
        rxHttpRequest {
            onRequest = {
                sharedUrlOnRequest(this@UserViewModel)
            }
            loadingType = LoadingType.LOADING_DIALOG
        }
    }

    fun userAnswerUrl() {
        rxHttpRequest {
            onRequest = {
                UserAnswerUrlRequest(this@UserViewModel)()
            }
            loadingType = LoadingType.LOADING_DIALOG
        }
    }


    fun autoVerify(
        token: String,
        op_token: String,
        operator: String,
        showDialog: Boolean = false,
        divice: String
    ) {
        rxHttpRequest {
            AutoVerifyRequest(showDialog,token,op_token,operator,divice,this@UserViewModel)(this)
        }
    }
    /**
     * Internal visibility limits callers to the same module.
     */
    internal fun autoReg( username: String,showDialog: Boolean = false) {
        rxHttpRequest {
            AutoRegRequest(showDialog,username,this@UserViewModel)(this)
        }
    }
    fun changePwd(name: String, pwd1: String, pwd2: String, code: String, key: String?,divice: String, showDialog: Boolean = false){

        rxHttpRequest {
            // ChangePwdRequest receives key before code, the reverse of changePwd's parameter
            // order. A null key is sent as "".
            ChangePwdRequest(showDialog,name,pwd1,pwd2,key.orEmpty(),code,divice,this@UserViewModel)(this)
        }
    }
    fun getNoReadNum(uname:String){
        rxHttpRequest {
            // Like getIntroduceRecordRequest, this call gets the view model but not the builder.
            getNoReadNumRequest(uname,this@UserViewModel)
        }
    }

    fun getmyinvite(userId:String?){
        rxHttpRequest {
            InviteRequest(userId.orEmpty(),this@UserViewModel)(this)
        }
    }

    fun getPurchaseStatement(){
        rxHttpRequest {
            onRequest = {
                fetchPurchaseStatement()
            }
        }
    }

    fun getHomePageConfig(){
        rxHttpRequest {
            onRequest = {
                getHomePageConfigOnRequest(this@UserViewModel)
            }
        }
    }

    fun getDelayedOrdersStatus(userId:String?){
        rxHttpRequest {
            // Receives the builder rather than the view model, after userId is turned from null
            // into "".
            delayedOrdersStatusRequest(userId.orEmpty(),this)
        }
    }

    fun getGpt(uname: String?, deviceId: String?) {
        rxHttpRequest {
            // The request posts a JSON body to NetUrl.gpturl with username and device_id. The
            // empty anonymous ResponseParser subclass carries GptData as its generic argument so
            // the parser can read it. await suspends until the parsed result is ready, and that
            // result is then assigned to gpt.
            onRequest = {
                gpt.value = RxHttp.postJson(NetUrl.gpturl)
                    .add("username", uname)
                    .add("device_id", deviceId)
                    .toParser(object : ResponseParser<GptData>() {})
                    .await()
            }
            loadingType = LoadingType.LOADING_NULL
        }
    }

    fun test(order:String?){
        rxHttpRequest {
            // A null order is sent as "". This request object is given no reference to the view
            // model.
            TestOrderRequestBlock(order.orEmpty())(this)
        }
    }
    fun baiduAction(newType:Int?){
        rxHttpRequest {
            // newType goes through as is, null included, with no orEmpty conversion as used for
            // strings elsewhere.
            BaiduActionRequestConfig(newType)(this)
        }
    }

    fun getTj(){
        rxHttpRequest {
            onRequest = {
                TjRequest(this@UserViewModel)()
            }
        }
    }
    // Reports the registration to Baidu: 0 = phone, 1 = email, anything else = one-click login.
    internal fun baiDuRegister(name:String,type:Int=1){
        // Worked case: baiDuRegister(name) uses the default type 1, so str is "email" and the
        // logged object is {"register_type":"email"}. A call with type 5 falls to the else branch
        // and yields "oneClickLogin".
        val obj = JSONObject()
        var str="";
        when(type){
            0 -> {
                str="phone"
            }
            1 -> {
                str="email"
            }
            else -> {
                str="oneClickLogin"
            }
        }
        // Starts the baiduAction request with 3 before the local REGISTER action is logged. That
        // request goes through rxHttpRequest, while logAction runs right after in this same call.
        baiduAction(3);
        obj.put("register_type",str)
        // Reports the event through the Baidu SDK with the register_type built above. The name
        // argument does not appear in the logged object.
        BaiduAction.logAction("REGISTER",obj)
    }
    private fun baiDuLogin(name:String,type:Int){
    }
}
