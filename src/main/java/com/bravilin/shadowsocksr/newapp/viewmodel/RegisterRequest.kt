/*
 * Configures a request DSL so that calling this object runs registerOnRequest as the request body
 * and shows a loading dialog. The constructor only stores arguments for that call.
 */
package com.bravilin.shadowsocksr.newapp.viewmodel

import me.hgj.mvvmhelper.ext.HttpRequestDsl
import me.hgj.mvvmhelper.net.LoadingType

class RegisterRequest(
    private val name: String,
    private val pwd: String,
    private val code: String,
    private val deviceId: String,
    private val key: String,
    private val model: UserViewModel

) :
    Function1<HttpRequestDsl, Unit> {
    override fun invoke(rxHttpRequest: HttpRequestDsl) {
        rxHttpRequest.onRequest = { registerOnRequest(name, pwd, code, deviceId, key, model) }
        rxHttpRequest.loadingType = LoadingType.LOADING_DIALOG
        rxHttpRequest.loadingMessage = "正在注册中..."
    }

}
