/*
 * Fetches version information with a GET and posts it to the view model's versionData.
 */
package com.bravilin.shadowsocksr.newapp.viewmodel

import com.bravilin.shadowsocksr.newapp.api.NetUrl
import com.bravilin.shadowsocksr.newapp.data.VersionEntity
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SimpleParser

class VersionRequest(private val viewModel: UserViewModel) {
    suspend operator fun invoke(){
        // SimpleParser is used here instead of ResponseParser, so the body is parsed straight into
        // VersionEntity.
        var versionEntity = RxHttp.get(NetUrl.VERSION)
                .toParser(object : SimpleParser<VersionEntity>() {})
                .await()
        viewModel.versionData.postValue(versionEntity)
    }
}
