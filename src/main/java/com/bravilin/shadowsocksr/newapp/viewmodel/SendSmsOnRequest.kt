/*
 * Posts the device id and email to the SENDEMAILCODE endpoint and ignores the parsed body. It sets
 * sendCodeData to true only if await returns normally.
 */
package com.bravilin.shadowsocksr.newapp.viewmodel

import com.bravilin.shadowsocksr.newapp.api.NetUrl
import com.bravilin.shadowsocksr.newapp.api.ResponseParser
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

internal suspend fun sendSmsOnRequest(deviceId: String, email: String, model: UserViewModel) {
    RxHttp.postJson(NetUrl.SENDEMAILCODE)
        .add("DeviceId", deviceId)
        .add("email", email)
        .toParser<Any>(object : ResponseParser<Any>() {})
        .await()
    model.sendCodeData.value = true
}
