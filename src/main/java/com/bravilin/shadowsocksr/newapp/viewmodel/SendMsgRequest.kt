/*
 * Wraps sendMsgOnRequest as a request DSL setup. Invoking it makes that call the request body and
 * asks for a loading dialog with a fixed message.
 */
package com.bravilin.shadowsocksr.newapp.viewmodel

import me.hgj.mvvmhelper.ext.HttpRequestDsl
import me.hgj.mvvmhelper.net.LoadingType

class SendMsgRequest(
    private val deviceId: String,
    private val email: String,
    private val model: UserViewModel
) :
    Function1<HttpRequestDsl, Unit> {

    override fun invoke(rxHttpRequest: HttpRequestDsl) {
        rxHttpRequest.onRequest = { sendMsgOnRequest(deviceId, email, model) }
        rxHttpRequest.loadingType = LoadingType.LOADING_DIALOG
        rxHttpRequest.loadingMessage = "正在发送验证码..."
    }
}
