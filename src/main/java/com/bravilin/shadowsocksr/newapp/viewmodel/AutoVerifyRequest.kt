/*
 * Posts the verification tokens, operator and device values to the auto-verify endpoint and
 * branches on the parsed AutoLogin. When it has no userinfo, it falls back to auto-registration of
 * the returned username. Otherwise it rewrites the node servers, publishes the user and calls
 * baiDuRegister, as AutoRegRequest does on success.
 */
package com.bravilin.shadowsocksr.newapp.viewmodel

import com.bravilin.shadowsocksr.newapp.api.NetUrl
import com.bravilin.shadowsocksr.newapp.api.ResponseParser
import com.bravilin.shadowsocksr.newapp.data.AutoLogin
import me.hgj.mvvmhelper.ext.HttpRequestDsl
import me.hgj.mvvmhelper.net.LoadingType
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

internal class AutoVerifyRequest(
    val showDialog: Boolean,
    val token: String,
    val op_token: String,
    val operator: String,
    val divice: String,
    val viewModel: UserViewModel,
) :
    Function1<HttpRequestDsl, Unit> {
    override fun invoke(rxHttpRequest: HttpRequestDsl) = rxHttpRequest.run {
        onRequest = {
            RxHttp.postJson(NetUrl.AUTO_VERIFY)
                .add("token", token)
                .add("op_token", op_token)
                .add("operator", operator)
                .add("divice", divice)
                .add("DeviceIMEI", divice)
                .toParser<AutoLogin>(object :ResponseParser<AutoLogin>(){})
                .await().apply {
                    // A null userinfo hands off to viewModel.autoReg with the returned username
                    // and true, so in that case this request publishes nothing itself.
                    if (this.userinfo == null) {
                        //重新下发账号
                        viewModel.autoReg(this.username, true)
                    } else {
                        // The !! holds only because this else branch runs after userinfo was
                        // checked to be non-null.
                        for (node in userinfo!!.nodes) {
                            node.server = viewModel.getIp(node.server)
                        }
                        viewModel.userInfoLiveData.value = userinfo
                        viewModel.baiDuRegister("", 2)
                    }
                }
        }
        loadingType = if (showDialog) LoadingType.LOADING_DIALOG else LoadingType.LOADING_NULL
        loadingMessage = "正在登录中..."
    }
}
