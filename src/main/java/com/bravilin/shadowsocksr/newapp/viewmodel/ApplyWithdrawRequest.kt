/*
 * Builds a request block for the request DSL that posts a withdrawal application as JSON and, once
 * the server reply parses, sets applyWithdrawData to true on the view model.
 */
package com.bravilin.shadowsocksr.newapp.viewmodel

import com.bravilin.shadowsocksr.newapp.api.NetUrl
import com.bravilin.shadowsocksr.newapp.api.ResponseParser
import me.hgj.mvvmhelper.ext.HttpRequestDsl
import me.hgj.mvvmhelper.net.LoadingType
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

internal class ApplyWithdrawRequest(
    val userId: String,
    val amount: String,
    val address: String,
    val jiqi_code: String,
    val deviceId: String,
    val viewModel: UserViewModel,
) :
    Function1<HttpRequestDsl, Unit> {
    override fun invoke(rxHttpRequest: HttpRequestDsl) = rxHttpRequest.run {
        // postValue hands the flag to the main thread from the request coroutine; if the await
        // throws, the flag is never posted.
        onRequest = {
            RxHttp.postJson(NetUrl.APPLY_WITHDRAW).add("UserID", userId).add("amount", amount)
                .add("address", address).add("jiqi_code", jiqi_code).add("device_id", deviceId)
                .toParser<Any>(object :ResponseParser<Any>(){}).await()
            viewModel.applyWithdrawData.postValue(true)
        }
        loadingType = LoadingType.LOADING_DIALOG
    }
}
