/*
 * Fetches the current user's share URL string and posts it to shareUrlData. postValue permits a
 * background thread.
 */
package com.bravilin.shadowsocksr.newapp.viewmodel

import com.bravilin.shadowsocksr.newapp.api.NetUrl
import com.bravilin.shadowsocksr.newapp.api.ResponseParser
import com.bravilin.shadowsocksr.newapp.data.User
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

internal suspend fun sharedUrlOnRequest(model: UserViewModel) {
    // With no user info, the text "null" is appended to SHARED_URL.
    val data =
        RxHttp.get(NetUrl.SHARED_URL + User.getUserInfo()?.id?.toString())

            .toParser<String>(object : ResponseParser<String>() {})
            .await()
    model.shareUrlData.postValue(data)
}
