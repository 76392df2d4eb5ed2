/*
 * Hands fetchDelayedOrdersStatus to the request DSL and leaves the loading settings at their
 * defaults.
 */
package com.bravilin.shadowsocksr.newapp.viewmodel

import me.hgj.mvvmhelper.ext.HttpRequestDsl

fun UserViewModel.delayedOrdersStatusRequest(userId:String,rxHttpRequest: HttpRequestDsl){
    rxHttpRequest.onRequest={
        fetchDelayedOrdersStatus(userId)
    }
}
