/*
 * Stores the order arguments; when invoked on a request DSL, it sets the DSL's hook to call
 * createOrderOnRequest with them.
 */
package com.bravilin.shadowsocksr.newapp.viewmodel

import me.hgj.mvvmhelper.ext.HttpRequestDsl
import me.hgj.mvvmhelper.net.LoadingType

/**
 * Order creation always shows the loading dialog with its message.
 */
internal class CreateOrderRequest(
    private val userName: String, private val goodsId: String, private val payType: String,
    private val tokenId: String, private val viewModel: UserViewModel
) : (HttpRequestDsl) -> Unit {
    override fun invoke(rxHttpRequest: HttpRequestDsl) {
        // Nothing is sent here: the lambda only holds the fields until onRequest is run.
        rxHttpRequest.onRequest = {

            createOrderOnRequest(userName, goodsId, payType, tokenId, viewModel)

        }
        rxHttpRequest.loadingType = LoadingType.LOADING_DIALOG
        rxHttpRequest.loadingMessage = "订单生成中"
    }
}
