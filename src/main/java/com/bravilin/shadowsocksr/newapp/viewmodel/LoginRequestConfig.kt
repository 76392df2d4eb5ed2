/*
 * Sets up the login request. It saves the entered name and password in mmkv, posts them as JSON
 * along with device identifiers, and parses the reply into a UserInfo. Each node's server is then
 * passed through the view model's getIp before the user info is published on userInfoLiveData.
 */
package com.bravilin.shadowsocksr.newapp.viewmodel

import com.bravilin.shadowsocksr.newapp.api.NetUrl
import com.bravilin.shadowsocksr.newapp.api.ResponseParser
import com.bravilin.shadowsocksr.newapp.data.UserInfo
import com.bravilin.shadowsocksr.newapp.data.mmkv
import com.bravilin.shadowsocksr.newapp.ext.deviceId

import me.hgj.mvvmhelper.ext.HttpRequestDsl
import me.hgj.mvvmhelper.net.LoadingType

import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

internal class LoginRequestConfig(
    private val showDialog: Boolean,
    private val name: String,
    private val pwd: String,
    private val divice: String,
    private val viewModel: UserViewModel,
) : (HttpRequestDsl) -> Unit {
    override fun invoke(rxHttpRequest: HttpRequestDsl) {
        rxHttpRequest.onRequest = {
            mmkv.encode("name",name)
            mmkv.encode("pwd",pwd)
            RxHttp.postJson(NetUrl.LOGIN)
                .add("username", name)
                .add("password", pwd)
                .add("hbcode", deviceId)
                .add("DeviceIMEI", divice)
                .toParser(object : ResponseParser<UserInfo>() {})
                .await()
                .apply {
                    // resolve each node's server to an IP address
                    this.nodes.forEach {
                        it.server = viewModel.getIp(it.server)
                    }
                    // This uses .value rather than postValue, so the assignment must run on the
                    // main thread. The other configs here post values and have no such rule.
                    viewModel.userInfoLiveData.value = this
                }
        }
        // showDialog chooses between a loading dialog and no loading indicator.
        rxHttpRequest.loadingType = if (showDialog) LoadingType.LOADING_DIALOG else LoadingType.LOADING_NULL
        rxHttpRequest.loadingMessage = "正在登录中..."
    }
}
