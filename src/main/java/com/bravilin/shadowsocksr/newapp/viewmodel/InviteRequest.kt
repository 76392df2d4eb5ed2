/*
 * Installs an onRequest action on the request DSL that posts the user id as JSON to the invite
 * endpoint and hands the parsed InviteData to the view model's invite.
 */
package com.bravilin.shadowsocksr.newapp.viewmodel

import com.bravilin.shadowsocksr.newapp.api.NetUrl
import com.bravilin.shadowsocksr.newapp.api.ResponseParser
import com.bravilin.shadowsocksr.newapp.data.InviteData
import me.hgj.mvvmhelper.ext.HttpRequestDsl
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class InviteRequest(private val userId: String, private val viewModel: UserViewModel) :
        Function1<HttpRequestDsl, Unit> {
    override fun invoke(rxHttpRequest: HttpRequestDsl) {
        // This only assigns the action, and nothing is sent until the DSL invokes it.
        rxHttpRequest.onRequest = {
            val invite = RxHttp.postJson(NetUrl.getmyinvite)
                    .add("uid", userId)
                    .toParser(object : ResponseParser<InviteData>() {})
                    .await()
            viewModel.invite.postValue(invite)
        }
    }
}
