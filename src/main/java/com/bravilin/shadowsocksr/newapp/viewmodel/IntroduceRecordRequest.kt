package com.bravilin.shadowsocksr.newapp.viewmodel

import com.bravilin.shadowsocksr.newapp.api.NetUrl
import com.bravilin.shadowsocksr.newapp.api.ResponseParser
import com.bravilin.shadowsocksr.newapp.data.IntroduceModel
import me.hgj.mvvmhelper.ext.HttpRequestDsl
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * Loads the users this user invited, those whose name holds userName when it is given, and posts
 * them to introduceRecordData.
 */
internal fun HttpRequestDsl.getIntroduceRecordRequest(userId: String, userName: String?, viewModel: UserViewModel) {
    onRequest = {
        val list = RxHttp.postJson(NetUrl.INTRODUCE_RECORD)
            .add("UserID", userId)
            .add("username", userName)
            .toParser(object : ResponseParser<ArrayList<IntroduceModel>>() {})
            .await()
        viewModel.introduceRecordData.postValue(list)
    }
}
