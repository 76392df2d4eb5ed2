package com.bravilin.shadowsocksr.newapp.viewmodel

import me.hgj.mvvmhelper.ext.HttpRequestDsl

fun UserViewModel.forgetRequest(name:String,pwd:String,code:String,deviceId:String,key:String,rxHttpRequest: HttpRequestDsl){
    rxHttpRequest.onRequest={
        forgetSteps(name,pwd,code,deviceId,key)
    }
    rxHttpRequest.loadingType=1
    rxHttpRequest.loadingMessage="正在重置中..."
}
