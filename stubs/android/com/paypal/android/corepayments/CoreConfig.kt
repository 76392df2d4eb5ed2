// Stand-in for PayPal's payments core (com.paypal.android.corepayments, not served): the client id
// and the environment of a checkout.
package com.paypal.android.corepayments

class CoreConfig(val clientId: String, val environment: Environment = Environment.SANDBOX)
