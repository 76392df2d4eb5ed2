/*
 * Supplies a block that, when applied to an HttpRequestDsl, stores a coroutine action that loads
 * one notice's detail and then chooses the loading type. Nothing is fetched when invoke runs; the
 * GET happens later, whenever the stored onRequest is executed. The result is posted to
 * noticeDetailData.
 */
package com.bravilin.shadowsocksr.newapp.viewmodel

import com.bravilin.shadowsocksr.newapp.api.NetUrl
import com.bravilin.shadowsocksr.newapp.data.NoticeDetailData
import com.bravilin.shadowsocksr.newapp.data.mmkv
import me.hgj.mvvmhelper.ext.HttpRequestDsl
import me.hgj.mvvmhelper.net.LoadingType
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SimpleParser

internal class NoticeDetailRequestBlock(private val id: Int, private val viewModel: UserViewModel) :
    (HttpRequestDsl) -> Unit {

        override fun invoke(rxHttpRequest: HttpRequestDsl) {
            // The lambda captures id and viewModel from the constructor. The user_name value is
            // read from mmkv when the request runs, not when the block is built, so a later name
            // change is picked up.
            rxHttpRequest.onRequest = {
                val result = RxHttp.get(NetUrl.MESSAGEDETAIL)
                    .add("user_name", mmkv.decodeString("name"))
                    .add("id", id)
                    .toParser(object : SimpleParser<NoticeDetailData>() {})
                    .await()
                viewModel.noticeDetailData.postValue(result)
            }
            rxHttpRequest.loadingType = LoadingType.LOADING_NULL
        }
    }
