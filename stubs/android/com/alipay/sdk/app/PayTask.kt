// Stand-in for the Alipay SDK's PayTask (com.alipay.sdk:alipaysdk-android is served, but with no
// Alipay app on the device it pays through Alipay's gateways, which are outside this machine's
// reach): there is no payment service here, so every payment is answered as cancelled by the user
// (resultStatus 6001), also a web page's Alipay pay URL that it takes over: nothing is paid.
package com.alipay.sdk.app

import android.app.Activity
import com.alipay.sdk.util.H5PayResultModel

class PayTask(val activity: Activity) {

    /** The SDK's result map: resultStatus, result and memo. */
    @Synchronized
    fun payV2(orderInfo: String?, isShowPayLoading: Boolean): Map<String, String> =
        mapOf("resultStatus" to "6001", "result" to "", "memo" to "用户取消")

    /**
     * true when the URL is one of the Alipay web cashier pages the SDK takes over as a payment; its
     * result reaches the callback on another thread, as the SDK's does: cancelled (6001), no return
     * page. Any other URL is left to the page (false).
     */
    @Synchronized
    fun payInterceptorWithUrl(url: String?, isShowPayLoading: Boolean, callback: H5PayCallback?): Boolean {
        if (url == null || !H5_PAY_URL.containsMatchIn(url.trim())) return false
        Thread {
            callback?.onPayResult(H5PayResultModel().apply { resultCode = "6001"; returnUrl = "" })
        }.start()
        return true
    }

    private companion object {
        /** the pages the SDK recognises: wap pay gateway, mobile client cashier, trade and batch pay */
        val H5_PAY_URL = Regex(
            "^https?://(wappaygw\\.alipay\\.com/service/rest\\.htm|mclient\\.alipay\\.com/(service/rest\\.htm|" +
                "home/exterfaceAssign\\.htm|cashier/mobilepay\\.htm|w/trade_pay\\.do)|" +
                "(maliprod|mali)\\.alipay\\.com/(w/trade_pay|batch_payment)\\.do)"
        )
    }
}
