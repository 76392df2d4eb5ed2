/*
 * Hands fetchDeviceList to the request DSL and picks LOADING_NULL rather than the dialog that
 * forgetRequest uses.
 */
package com.bravilin.shadowsocksr.newapp.viewmodel

import me.hgj.mvvmhelper.ext.HttpRequestDsl
import me.hgj.mvvmhelper.net.LoadingType

fun UserViewModel.deviceListRequest(userId:Int,rxHttpRequest: HttpRequestDsl){
    rxHttpRequest.onRequest={
        fetchDeviceList(userId)
    }
    rxHttpRequest.loadingType=LoadingType.LOADING_NULL
}
