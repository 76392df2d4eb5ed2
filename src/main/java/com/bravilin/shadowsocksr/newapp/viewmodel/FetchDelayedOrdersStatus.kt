/*
 * Asks for one user's delayed-orders status by uid and posts the parsed Boolean to
 * getDelayedOrdersStatus.
 */
package com.bravilin.shadowsocksr.newapp.viewmodel

import com.bravilin.shadowsocksr.newapp.api.NetUrl
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

suspend fun UserViewModel.fetchDelayedOrdersStatus(userId:String) {
        val resp= RxHttp.get(NetUrl.get_delayed_orders_status)
                     .add("uid",userId)
                     .toParser(DelayedOrdersStatusParser())
                     .await()
      // postValue works from any thread, so this may run off the main thread.
      getDelayedOrdersStatus.postValue(resp)
    }
