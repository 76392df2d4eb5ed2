package com.bravilin.shadowsocksr.newapp.viewmodel

import com.bravilin.shadowsocksr.newapp.api.NetUrl
import com.bravilin.shadowsocksr.newapp.data.NoticeData
import com.bravilin.shadowsocksr.newapp.data.mmkv
import me.hgj.mvvmhelper.ext.HttpRequestDsl
import me.hgj.mvvmhelper.net.LoadingType
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SimpleParser

/**
 * Pairs a fixed page and page size with a view model, so each instance fetches exactly one page.
 */
internal class NoticeRequestBlock(private val page: Int, private val pageSize: Int, private val viewModel: UserViewModel) :
    (HttpRequestDsl) -> Unit {

        /**
         * The method only configures the DSL. The notice fetch runs later, through onRequest, and
         * posts its parsed result to noticeData.
         */
        override fun invoke(rxHttpRequest: HttpRequestDsl) {
            // The page and page_size values are the constructor values. For example, new
            // NoticeRequestBlock(2, 20, vm) always asks for page 2 with 20 entries, so another
            // page needs a new block. The user_name value is read from mmkv when the request runs.
            rxHttpRequest.onRequest = {
                val result = RxHttp.get(NetUrl.MESSAGE)
                    .add("user_name", mmkv.decodeString("name"))
                    .add("page", page)
                    .add("page_size", pageSize)
                    .toParser(object : SimpleParser<NoticeData>() {})
                    .await()
                viewModel.noticeData.postValue(result)
            }
            rxHttpRequest.loadingType = LoadingType.LOADING_NULL
        }
    }
