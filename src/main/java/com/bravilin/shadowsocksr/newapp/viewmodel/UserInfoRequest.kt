/*
 * Installs an onRequest action on the request DSL that sends a GET to the user info endpoint with
 * the id as UserID and hands the parsed UserInfo to userInfoLiveData.
 */
package com.bravilin.shadowsocksr.newapp.viewmodel

import com.bravilin.shadowsocksr.newapp.api.NetUrl
import com.bravilin.shadowsocksr.newapp.api.ResponseParser
import com.bravilin.shadowsocksr.newapp.data.UserInfo
import me.hgj.mvvmhelper.ext.HttpRequestDsl
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class UserInfoRequest(private val userId: String, private val viewModel: UserViewModel) :
        Function1<HttpRequestDsl, Unit> {
    override fun invoke(rxHttpRequest: HttpRequestDsl) {
        // The id is fixed at construction, so each instance always queries the same user.
        rxHttpRequest.onRequest = {
            val userInfo = RxHttp.get(NetUrl.USERINFO)
                    .add("UserID", userId)
                    .toParser(object : ResponseParser<UserInfo>() {})
                    .await()
            viewModel.userInfoLiveData.postValue(userInfo)
        }
    }
}
