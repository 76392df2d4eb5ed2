// Stand-in for PayPal's payments core (com.paypal.android.corepayments, not served).
package com.paypal.android.corepayments

enum class Environment { LIVE, SANDBOX }
