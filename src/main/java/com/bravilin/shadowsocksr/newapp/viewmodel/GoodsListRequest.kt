/*
 * Fetches the goods list for a type and posts the parsed Goodslist to UserViewModel.goodsListData,
 * with a loading dialog shown meanwhile.
 */
package com.bravilin.shadowsocksr.newapp.viewmodel

import com.bravilin.shadowsocksr.newapp.api.NetUrl
import com.bravilin.shadowsocksr.newapp.data.Goodslist
import me.hgj.mvvmhelper.ext.HttpRequestDsl
import me.hgj.mvvmhelper.net.LoadingType
import rxhttp.toResponse
import rxhttp.wrapper.param.RxHttp

internal class GoodsListRequest(private val type : String, private val model: UserViewModel) : (HttpRequestDsl) -> Unit {
    override fun invoke(rxHttpRequest: HttpRequestDsl) {
        // The type is appended straight onto the URL with no separator, so a type of "3" gives
        // GOODS_LIST followed directly by "3".
        rxHttpRequest.onRequest = {
            val goodslist = RxHttp.get(NetUrl.GOODS_LIST+type)
                .toResponse<Goodslist>()
                .await()
            model.goodsListData.postValue(goodslist)
        }
        rxHttpRequest.loadingType = LoadingType.LOADING_DIALOG
    }
}
