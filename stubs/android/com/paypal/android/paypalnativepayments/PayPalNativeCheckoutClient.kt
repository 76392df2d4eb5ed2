// Stand-in for PayPal native checkout (com.paypal.android.paypalnativepayments, not served): there is
// no PayPal here, so every checkout is reported cancelled (on the main thread): nothing is paid.
package com.paypal.android.paypalnativepayments

import android.app.Application
import android.os.Handler
import android.os.Looper
import com.paypal.android.corepayments.CoreConfig
import com.paypal.checkout.createorder.CreateOrder

class PayPalNativeCheckoutClient(val application: Application, val config: CoreConfig) {
    var listener: PayPalNativeCheckoutListener? = null

    fun startCheckout(createOrder: CreateOrder) {
        Handler(Looper.getMainLooper()).post { listener?.onPayPalCheckoutCanceled() }
    }
}
