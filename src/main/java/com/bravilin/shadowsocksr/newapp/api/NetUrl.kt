/*
 * Holds the API base address, the status value that marks success, and endpoint path constants; a
 * few entries are full addresses instead of paths.
 */
package com.bravilin.shadowsocksr.newapp.api

object NetUrl {

    /**
     * ResponseParser compares each reply's status field with this exact string, and any other
     * value is treated as failure.
     */
    const val SUCCESS_CODE: String = "success"
    @JvmField
    var BASE_URL: String = System.getProperty("app.baseUrl", "https://vpnapi.vendor.example")

    /**
     * Ends with a query key, so the game id is appended directly to this string.
     */
    var WEB_URL: String = "http://android.portal.example/?gameid="

    //隐私权
    val protocolUrl = "http://www.vendor.example/Privacy.html"
    //获取app列表
    val APP_LIST = "/api/gamelist"
    //登录
    val LOGIN = "/api/login"
    //注册
    val REGISTER = "/api/register"
    //重设密码
    val RESETPASS = "/api/resetpass"
    //发送短信
    val SENDSMS = "/api/sendsms"
    //帮助中心-以及搜索
    val HELP = "/api/help"
    //获取banner
    val BANNER = "/lb.php"
    //公告
    val NOTICE = "/api/notice"
    //红包
    val CHECKHB = "/api/checkhb"
    // 检查版本
    val VERSION = "/android_ver.txt"
    //活动
    val MESSAGE = "/api/articleList"
    val MESSAGEDETAIL = "/api/articleInfo"
    //个人中心
    //添加设备
    val ADDDEVICE = "/api/devicelog"
    //获取设备列表
    val DEVICELIST = "/api/devicelist"
    //移除该设备
    val REMOVEDEVICE = "/api/deviceremove"

    //获取邮箱验证码
    val SENDEMAILCODE = "/api/sendEmail"
    //公司信息
    val COMPANYINFO = "/api/companyInformation"
    //nodeList
    val NODELIST = "/api/getNodeList"



    val USERINFO = "/api/getUserInfo"
    val WITHDRAW_RECORD = "/api/getUserComApply"
    /**
     * Entries declared var can be reassigned at runtime; the val ones cannot.
     */
    var APPLY_WITHDRAW ="/api/applyOfferCommission"
    var PROFIT_RECORD = "/api/getUserComInc"
    var INTRODUCE_RECORD = "/api/inviteUserList"
    var SUBSCRIBE_TYPE_LIST = "/api/thaliList"
    var CREATE_ORDER = "/api/pay"
    var ExpireDate = "/api/new_user_effective"
    var PAY_TYPE_LIST = "/api/getPayList"
    var ORDER_LIST_RECORD = "/api/getOrderList"
    var DEVICE_EXCEED_COUNT = "/api/checkDeviceExceedAmount"
    var ADD_BANK_CARD = "/api/buildcard"
    val LOG_OFF_USER = "/api/draw_down"
   // 权益
    val EQUITY_LIST="/api/get_equity_list"
    /**
     * GOODS_LIST and SHARED_URL end in an open query parameter, so callers append the vip_type or
     * uid value.
     */
    val GOODS_LIST="/api/get_vip_goods_list?vip_type="
    val SHARED_URL = "/api/get_share_view_url?uid="
    /**
     * A full address rather than a path, unlike KF_URL_ below, which is an API path.
     */
    val KF_URL = "https://mylivechat.com/chatnoscript.aspx?HCCID=YOUR_HCCID"
    val KF_URL_="/api/get_website_customer_service_url"
    // 自动登陆
    val AUTO_VERIFY = "/api/autoVerify"
    // 自动注册
     val AUTO_REG ="/api/autoRegUser"
    //忘记密码
    val resetpass ="/api/resetpass"
    val articlecount ="/api/articlecount"
    //gpt系列
    val gpturl = "/api/gpturl"

//    APP 上的活动入口
    val getmyinvite = "/api/getmyinvite"

//    购物须知
    val purchase_statement = "/api/purchase_statement"
//   首页信息
    val get_home_page_config = "/api/get_home_page_config"

    val get_delayed_orders_status = "/api/get_delayed_orders_status"

    val test = "/api/temporaryCallback"

    /** 百度 */
    val BdVid = "/api/getBaiduBdVidByOaidAndType"

    val linklist = "/api/get_links_list"

}
