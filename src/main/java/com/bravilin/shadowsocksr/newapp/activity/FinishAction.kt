/*
 * Closes the given LoginMainActivity when invoked as a no-argument callback.
 */
package com.bravilin.shadowsocksr.newapp.activity

internal class FinishAction(private val activity: LoginMainActivity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
