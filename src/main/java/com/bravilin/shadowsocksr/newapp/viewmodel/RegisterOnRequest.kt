/*
 * Registers an account and then logs in with the same name and password in one suspend sequence,
 * saving both to mmkv first. It publishes the logged-in UserInfo to the view model at the end. The
 * two POSTs run in order, so if awaiting the register call throws, the login never runs and
 * nothing is published.
 */
package com.bravilin.shadowsocksr.newapp.viewmodel

import com.bravilin.shadowsocksr.newapp.api.NetUrl
import com.bravilin.shadowsocksr.newapp.api.ResponseParser
import com.bravilin.shadowsocksr.newapp.data.UserInfo
import com.bravilin.shadowsocksr.newapp.data.mmkv
import com.bravilin.shadowsocksr.newapp.ext.getDeviceId
import com.blankj.utilcode.util.StringUtils
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

internal suspend fun registerOnRequest(
    name: String,
    pwd: String,
    code: String,
    deviceId: String,
    key: String,
    model: UserViewModel
) {
    mmkv.encode("name", name)
    mmkv.encode("pwd", pwd)
    // Computed before the requests: an empty key gives baiDuRegister 1, and a non-empty key gives
    // it 0.
    val haveJian = !StringUtils.isEmpty(key)
    RxHttp.postJson(NetUrl.REGISTER)
        .add("username", name)
        .add("password", pwd)
        .add("repassword", pwd)
        .add("jiqi_code", code)
        .add("device_id", deviceId)
        .add("hbcode", getDeviceId())
        .add("key", key)
        .toParser<Any>(object : ResponseParser<Any>() {})
        .await()
    model.baiDuRegister(name, if (haveJian) 0 else 1)
    val data = RxHttp.postJson(NetUrl.LOGIN)
        .add("username", name)
        .add("password", pwd)
        .add("DeviceIMEI", deviceId)
        .add("hbcode", getDeviceId())
        .toParser<UserInfo>(object : ResponseParser<UserInfo>() {})
        .await()
    // Resolve each node's server to an IP address before publishing the user info
    for (node in data.nodes) {
        node.server = model.getIp(node.server)
    }
    // Assigning value directly, unlike postValue, must happen on the main thread.
    model.userInfoLiveData.value = data

}
