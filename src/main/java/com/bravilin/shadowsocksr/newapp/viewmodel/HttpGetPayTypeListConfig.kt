/*
 * Sets up a request DSL that fetches a user's pay-type list, parses it into a list of
 * PayTypeListItem, and publishes it through the view model's LiveData.
 */
package com.bravilin.shadowsocksr.newapp.viewmodel

import com.bravilin.shadowsocksr.newapp.api.NetUrl
import com.bravilin.shadowsocksr.newapp.api.ResponseParser
import com.bravilin.shadowsocksr.newapp.data.PayTypeListItem

import me.hgj.mvvmhelper.ext.HttpRequestDsl
import me.hgj.mvvmhelper.net.LoadingType

import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

internal class HttpGetPayTypeListConfig(
    val userId: String,
    val viewModel: UserViewModel
) : (HttpRequestDsl) -> Unit {
    override fun invoke(rxHttpRequest: HttpRequestDsl) {
        rxHttpRequest.onRequest = {
            RxHttp.get(NetUrl.PAY_TYPE_LIST)
                .add("UserID", userId)
                .toParser<ArrayList<PayTypeListItem>>(object :
                    ResponseParser<ArrayList<PayTypeListItem>>() {})
                .await().let {
                    // postValue can be called from any thread, so it suits this suspending request
                    // block; observers get the list on a later main-thread pass.
                    viewModel.getPayTypeListData.postValue(it)
                }
            rxHttpRequest.loadingType = LoadingType.LOADING_NULL
        }
    }
}
