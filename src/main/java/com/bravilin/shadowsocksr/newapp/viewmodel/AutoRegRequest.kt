/*
 * Posts a username to the auto-registration endpoint and parses the reply into UserInfo. It then
 * rewrites each node's server through viewModel.getIp, publishes the user on userInfoLiveData and
 * calls baiDuRegister. The caller's showDialog flag decides whether a loading dialog appears.
 */
package com.bravilin.shadowsocksr.newapp.viewmodel

import com.bravilin.shadowsocksr.newapp.api.NetUrl
import com.bravilin.shadowsocksr.newapp.api.ResponseParser
import com.bravilin.shadowsocksr.newapp.data.UserInfo
import me.hgj.mvvmhelper.ext.HttpRequestDsl
import me.hgj.mvvmhelper.net.LoadingType
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

internal class AutoRegRequest(
    val showDialog: Boolean,
    val username: String,
    val viewModel: UserViewModel,
) :
    Function1<HttpRequestDsl, Unit> {
    override fun invoke(rxHttpRequest: HttpRequestDsl) = rxHttpRequest.run {
        onRequest = {
            val login = RxHttp.postJson(NetUrl.AUTO_REG)
                .add("username", username)
                .toParser<UserInfo>(object :ResponseParser<UserInfo>(){})
                .await()
            for (node in login.nodes) {
                // Rewriting happens before publishing, so observers of userInfoLiveData only
                // receive the rewritten server values.
                node.server = viewModel.getIp(node.server)
            }
            viewModel.userInfoLiveData.value = login
            viewModel.baiDuRegister("", 2)
        }
        // The dialog appears only when the caller asks for it; otherwise none is shown.
        loadingType = if (showDialog) LoadingType.LOADING_DIALOG else LoadingType.LOADING_NULL
        loadingMessage = "正在注册中..."
    }
}
