/*
 * Builds the order-list request setup for the HTTP DSL, handing the real call to orderListRequest
 * with the stored arguments.
 */
package com.bravilin.shadowsocksr.newapp.viewmodel

import me.hgj.mvvmhelper.ext.HttpRequestDsl

internal class HttpGetOrderListConfig(
    private val userId: String,
    private val type: String,
    private val viewModel: UserViewModel
) : (HttpRequestDsl) -> Unit {
    override fun invoke(rxHttpRequest: HttpRequestDsl) {
        rxHttpRequest.onRequest = { orderListRequest(userId, type, viewModel,rxHttpRequest) }
    }
}
