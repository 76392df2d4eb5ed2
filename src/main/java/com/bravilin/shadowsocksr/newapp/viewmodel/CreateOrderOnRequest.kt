/*
 * Posts the order fields as a JSON body to the create-order URL, parses the reply as
 * CreateOrderResponse and hands it to createOrderData.
 */
package com.bravilin.shadowsocksr.newapp.viewmodel

import com.bravilin.shadowsocksr.newapp.api.NetUrl
import com.bravilin.shadowsocksr.newapp.data.CreateOrderResponse
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

suspend fun createOrderOnRequest(userName: String, goodsId: String,paytype: String, tokenId: String, viewModel: UserViewModel){
    // A failed request throws from await, so createOrderData is left unchanged.
    val data = RxHttp.postJson(NetUrl.CREATE_ORDER)
        .add("username", userName)
        .add("goods_id", goodsId)
        .add("paytype", paytype)
        .add("tokenId",tokenId)
        .toParser<CreateOrderResponse>(CreateOrderResponseParser()).await()

    // postValue is safe off the main thread, and observers receive the value later.
    viewModel.createOrderData.postValue(data)
}
