// Stand-in for PayPal native checkout (com.paypal.android.paypalnativepayments, not served): how a
// checkout goes.
package com.paypal.android.paypalnativepayments

import com.paypal.android.corepayments.PayPalSDKError
import com.paypal.checkout.shipping.ShippingChangeActions
import com.paypal.checkout.shipping.ShippingChangeData

interface PayPalNativeCheckoutListener {
    fun onPayPalCheckoutStart()

    fun onPayPalCheckoutSuccess(result: PayPalNativeCheckoutResult)

    fun onPayPalCheckoutFailure(error: PayPalSDKError)

    fun onPayPalCheckoutCanceled()

    fun onPayPalCheckoutShippingChange(shippingChangeData: ShippingChangeData, shippingChangeActions: ShippingChangeActions)
}
