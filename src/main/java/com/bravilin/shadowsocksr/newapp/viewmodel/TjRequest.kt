/*
 * Fetches the application group list from the link list endpoint, logs it, and stores it in the
 * view model's applicationTj.
 */
package com.bravilin.shadowsocksr.newapp.viewmodel

import com.bravilin.shadowsocksr.newapp.api.NetUrl
import com.bravilin.shadowsocksr.newapp.api.ResponseParser
import com.bravilin.shadowsocksr.newapp.data.ApplicaionGroup
import com.blankj.utilcode.util.LogUtils
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class TjRequest(private val viewModel: UserViewModel) {
    /**
     * If await throws, invoke exits before the log and the assignment run, so applicationTj keeps
     * its old value.
     */
    suspend operator fun invoke(){
        val applistString = RxHttp.postJson(NetUrl.linklist)
                .toParser(object : ResponseParser<ArrayList<ApplicaionGroup>>() {})
                .await()
        LogUtils.i(applistString)
        viewModel.applicationTj.value=applistString
    }
}
