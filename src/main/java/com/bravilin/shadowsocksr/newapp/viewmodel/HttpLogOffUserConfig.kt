/*
 * Sets up a request DSL that asks the server to log off a user, sending the user ID and an android
 * client type, then posts the untyped response to the view model.
 */
package com.bravilin.shadowsocksr.newapp.viewmodel

import com.bravilin.shadowsocksr.newapp.api.NetUrl
import com.bravilin.shadowsocksr.newapp.api.ResponseParser

import me.hgj.mvvmhelper.ext.HttpRequestDsl
import me.hgj.mvvmhelper.net.LoadingType

import rxhttp.toParser
import rxhttp.wrapper.coroutines.Await
import rxhttp.wrapper.param.RxHttp

internal class HttpLogOffUserConfig(
    private val userId: String,
    private val viewModel: UserViewModel
) : (HttpRequestDsl) -> Unit {
    override fun invoke(rxHttpRequest: HttpRequestDsl) {
        rxHttpRequest.onRequest = {
            val parser: Await<Any> = RxHttp.get(NetUrl.LOG_OFF_USER)
                .add("uid", userId)
                .add("client_type", "android")
                .toParser(object : ResponseParser<Any>() {})
            viewModel.logOffUserData.postValue(parser.await())
        }
        // This is set while the DSL is being configured, before onRequest runs, so the request
        // starts with the loading-dialog mode already chosen.
        rxHttpRequest.loadingType = LoadingType.LOADING_DIALOG
    }
}
