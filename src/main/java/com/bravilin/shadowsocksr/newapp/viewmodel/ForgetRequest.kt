/*
 * Binds forgetSteps to the request DSL and shows a dialog reading "resetting..." while it runs.
 */
package com.bravilin.shadowsocksr.newapp.viewmodel

import me.hgj.mvvmhelper.ext.HttpRequestDsl
import me.hgj.mvvmhelper.net.LoadingType

fun UserViewModel.forgetRequest(name:String,pwd:String,code:String,deviceId:String,key:String,rxHttpRequest: HttpRequestDsl){
    rxHttpRequest.onRequest={
        forgetSteps(name,pwd,code,deviceId,key)
    }
    rxHttpRequest.loadingType=LoadingType.LOADING_DIALOG
    rxHttpRequest.loadingMessage="正在重置中..."
}
