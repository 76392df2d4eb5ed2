// Stand-in for PayPal native checkout (com.paypal.android.paypalnativepayments, not served): a paid
// order.
package com.paypal.android.paypalnativepayments

class PayPalNativeCheckoutResult(val orderId: String?, val payerId: String?)
