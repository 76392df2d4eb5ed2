/*
 * Builds the settings for a bank-card call: invoking it with an HttpRequestDsl stores a suspend
 * block that posts the user ID as JSON and publishes the string result to
 * UserViewModel.addBankCardData.
 */
package com.bravilin.shadowsocksr.newapp.viewmodel

import com.bravilin.shadowsocksr.newapp.api.NetUrl
import me.hgj.mvvmhelper.ext.HttpRequestDsl
import me.hgj.mvvmhelper.net.LoadingType
import rxhttp.toResponse
import rxhttp.wrapper.param.RxHttp

internal class AddBankCardRequest (val userId : String, private val model: UserViewModel) : (HttpRequestDsl) -> Unit {
    override fun invoke(rxHttpRequest: HttpRequestDsl) {
        rxHttpRequest.onRequest = {
            val res = RxHttp.postJson(NetUrl.ADD_BANK_CARD)
                .add("UserID",userId)
                .toResponse<String>()
                .await()
            model.addBankCardData.postValue(res)
        }
        // A loading dialog is chosen here, while the device-count and heartbeat requests run with
        // no indicator.
        rxHttpRequest.loadingType = LoadingType.LOADING_DIALOG
    }
}
