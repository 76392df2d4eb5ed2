/*
 * Requests a code from the SENDSMS endpoint, sends the email value under the key "phone", and
 * publishes the parsed reply to the view model.
 */
package com.bravilin.shadowsocksr.newapp.viewmodel

import com.bravilin.shadowsocksr.newapp.api.NetUrl
import com.bravilin.shadowsocksr.newapp.api.ResponseParser
import com.bravilin.shadowsocksr.newapp.data.SendMessageData
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

internal suspend fun sendMsgOnRequest(
    deviceId: String, email: String, model: UserViewModel

) {
    val sendMessageData = RxHttp.postJson(NetUrl.SENDSMS)
        .add("DeviceId", deviceId)
        .add("phone", email)
        .toParser<SendMessageData>(object : ResponseParser<SendMessageData>() {})
        .await()
    // Both fields are set only after await returns, so sendCodeData observers fire before
    // sendMessageData changes.
    model.sendCodeData.value = true
    model.sendMessageData.value = sendMessageData


}
