/*
 * Opens the subscription screen and finishes the main activity, so back does not return to it.
 */
package com.bravilin.shadowsocksr.newapp.activity

import android.content.Intent

internal class OpenSubscribeAction(private val activity: LoginMainActivity) : () -> Unit {

    override fun invoke() {
        activity.startActivity(Intent(activity, SubscribeActivity::class.java))
        activity.finish()
    }
}
