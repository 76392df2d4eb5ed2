// Stand-in for the Alipay SDK's PayTask (com.alipay.sdk:alipaysdk-android is served, but with no
// Alipay app on the device it pays through Alipay's gateways, which are outside this machine's
// reach): there is no payment service here, so every payment is answered as cancelled by the user
// (resultStatus 6001) and no web page's pay URL is intercepted: nothing is paid.
package com.alipay.sdk.app

import android.app.Activity

class PayTask(val activity: Activity) {

    /** The SDK's result map: resultStatus, result and memo. */
    @Synchronized
    fun payV2(orderInfo: String?, isShowPayLoading: Boolean): Map<String, String> =
        mapOf("resultStatus" to "6001", "result" to "", "memo" to "用户取消")

    /** true when the SDK takes the URL over as a payment; here none is taken, the page loads it. */
    @Synchronized
    fun payInterceptorWithUrl(url: String?, isShowPayLoading: Boolean, callback: H5PayCallback?): Boolean = false
}
