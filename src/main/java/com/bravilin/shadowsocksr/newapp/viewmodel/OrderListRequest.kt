/*
 * Unlike the other request builders, this is a suspend function that performs the order-list fetch
 * itself and posts the ArrayList of OrderListItem to UserViewModel.getOrderListData.
 */
package com.bravilin.shadowsocksr.newapp.viewmodel

import com.bravilin.shadowsocksr.newapp.api.NetUrl
import com.bravilin.shadowsocksr.newapp.data.OrderListItem
import me.hgj.mvvmhelper.ext.HttpRequestDsl
import me.hgj.mvvmhelper.net.LoadingType
import rxhttp.toResponse
import rxhttp.wrapper.param.RxHttp

internal suspend fun orderListRequest(userID: String, type: String, model: UserViewModel, rxHttpRequest: HttpRequestDsl) {
    val res = RxHttp.get(NetUrl.ORDER_LIST_RECORD)
        .add("UserID", userID)
        .add("orderType", type)
        .add("request_form", "android")
        .toResponse<ArrayList<OrderListItem>>()
        .await()
    model.getOrderListData.postValue(res)
    // The loading type is written only after the response has been awaited and posted.
    rxHttpRequest.loadingType = LoadingType.LOADING_NULL
}
