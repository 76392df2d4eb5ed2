/*
 * Configures a device-count check: invoke stores a block that sends the user and device details as
 * a JSON body, parses the reply as a DeviceExceedResult and posts it to
 * UserViewModel.deviceExceedCount.
 */
package com.bravilin.shadowsocksr.newapp.viewmodel

import com.bravilin.shadowsocksr.newapp.api.NetUrl
import com.bravilin.shadowsocksr.newapp.data.DeviceExceedResult
import me.hgj.mvvmhelper.ext.HttpRequestDsl
import me.hgj.mvvmhelper.net.LoadingType
import rxhttp.toResponse
import rxhttp.wrapper.param.RxHttp

internal class DeviceExceedCountRequest (
    private val userID : String,
    private val deviceType : Int,
    private val deviceName : String,
    private val deviceModel : String,
    private val deviceIMEI : String,
    private val model: UserViewModel) : (HttpRequestDsl) -> Unit {
    override fun invoke(rxHttpRequest: HttpRequestDsl) {
        // The block is only assigned here, not called. The request runs when the DSL's owner
        // executes onRequest, and postValue lets the result reach observers from a background
        // thread.
        rxHttpRequest.onRequest = {
            val res = RxHttp.postJson(NetUrl.DEVICE_EXCEED_COUNT)
                .add("UserID",userID)
                .add("DeviceType",deviceType)
                .add("DeviceName",deviceName)
                .add("DeviceModel",deviceModel)
                .add("DeviceIMEI",deviceIMEI)
                .toResponse<DeviceExceedResult>().await()
            model.deviceExceedCount.postValue(res)
        }
        // No loading indicator is set, so the check runs silently.
        rxHttpRequest.loadingType = LoadingType.LOADING_NULL
    }
}
