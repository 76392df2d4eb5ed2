/*
 * Holds password-change inputs and a dialog flag; invoking it sets the request body to the change
 * call and picks the loading indicator.
 */
package com.bravilin.shadowsocksr.newapp.viewmodel

import me.hgj.mvvmhelper.ext.HttpRequestDsl
import me.hgj.mvvmhelper.net.LoadingType

internal class ChangePwdRequest(
    private val showDialog: Boolean,
    private val name: String, private val pwd1: String, private val pwd2: String,
    private val key: String, private val code: String, private val divice: String,private val viewModel: UserViewModel
) : (HttpRequestDsl) -> Unit {
    override fun invoke(rxHttpRequest: HttpRequestDsl) {
        // Runs when the request executes, sending the fields captured at construction.
        rxHttpRequest.onRequest = {

            changePwdOnRequest(name, pwd1, pwd2, key, code, divice, viewModel)

        }
        // Without showDialog the message below goes unused.
        rxHttpRequest.loadingType = if (showDialog) LoadingType.LOADING_DIALOG else LoadingType.LOADING_NULL
        rxHttpRequest.loadingMessage = "正在修改..."
    }
}
