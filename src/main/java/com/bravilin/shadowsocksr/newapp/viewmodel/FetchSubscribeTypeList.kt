/*
 * Requests the list of subscription types with a GET request that carries request_form=android. It
 * suspends the caller until the reply is parsed into a list. The list is then posted to
 * getSubscribeTypeData on UserViewModel.
 */
package com.bravilin.shadowsocksr.newapp.viewmodel

import com.bravilin.shadowsocksr.newapp.api.NetUrl
import com.bravilin.shadowsocksr.newapp.api.ResponseParser
import com.bravilin.shadowsocksr.newapp.data.SubscribeType
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

internal suspend fun UserViewModel.fetchSubscribeTypeList(){
    val result = RxHttp.get(NetUrl.SUBSCRIBE_TYPE_LIST)
        .add("request_form","android")
        .toParser(object : ResponseParser<ArrayList<SubscribeType>>() {}).await()
    getSubscribeTypeData.postValue(result)
}
