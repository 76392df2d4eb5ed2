// Stand-in for PayPal's payments core (com.paypal.android.corepayments, not served): a failed checkout.
package com.paypal.android.corepayments

class PayPalSDKError(val code: Int, val errorDescription: String) : Exception(errorDescription)
