/*
 * Sends device details as GET query parameters, awaits the parsed reply, then marks binding done
 * in the view model.
 */
package com.bravilin.shadowsocksr.newapp.viewmodel

import com.bravilin.shadowsocksr.newapp.api.NetUrl
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

suspend fun bindDeviceOnRequest(userId: Int, deviceType: Int, deviceName: String, deviceModel: String, deviceIMEI: String, viewModel: UserViewModel) {
    RxHttp.get(NetUrl.ADDDEVICE)
        .add("UserID", userId)
        .add("DeviceType", deviceType)
        .add("DeviceName", deviceName)
        .add("DeviceModel", deviceModel)
        .add("DeviceIMEI", deviceIMEI)
        .toParser<Any>(BindDeviceResponseParser()).await()

    // Skipped when the request or parser throws.
    viewModel.bindDeviceData.value = true
}
