package com.bravilin.shadowsocksr.newapp.viewmodel

import me.hgj.mvvmhelper.ext.HttpRequestDsl

class SendMsgRequest(
    private val deviceId: String,
    private val email: String,
    private val model: UserViewModel
) :
    Function1<HttpRequestDsl, Unit> {

    override fun invoke(rxHttpRequest: HttpRequestDsl) {
        rxHttpRequest.onRequest = { sendMsgOnRequest(deviceId, email, model) }
        rxHttpRequest.loadingType = 1
        rxHttpRequest.loadingMessage = "正在发送验证码..."
    }
}
