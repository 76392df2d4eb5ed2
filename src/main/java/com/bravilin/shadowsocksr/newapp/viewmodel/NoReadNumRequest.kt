package com.bravilin.shadowsocksr.newapp.viewmodel

import com.bravilin.shadowsocksr.newapp.api.NetUrl
import com.bravilin.shadowsocksr.newapp.api.ResponseParser
import com.bravilin.shadowsocksr.newapp.data.NoReadNum
import me.hgj.mvvmhelper.ext.HttpRequestDsl
import me.hgj.mvvmhelper.net.LoadingType
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * Asks how many notices the user has not read and posts the count to noReadNum.
 */
internal fun HttpRequestDsl.getNoReadNumRequest(uname: String, viewModel: UserViewModel) {
    onRequest = {
        val num = RxHttp.get(NetUrl.articlecount)
            .add("user_name", uname)
            .toParser(object : ResponseParser<NoReadNum>() {})
            .await()
        viewModel.noReadNum.postValue(num)
    }
    loadingType = LoadingType.LOADING_NULL
}
