package com.bravilin.shadowsocksr.newapp.viewmodel

import me.hgj.mvvmhelper.ext.HttpRequestDsl

fun UserViewModel.deviceListRequest(userId:Int,rxHttpRequest: HttpRequestDsl){
    rxHttpRequest.onRequest={
        fetchDeviceList(userId)
    }
    rxHttpRequest.loadingType=0
}
