/*
 * Adapts an optional action type into a request configuration that the request DSL applies; its
 * body sends the action report from the request coroutine.
 */
package com.bravilin.shadowsocksr.newapp.viewmodel

import kotlinx.coroutines.CoroutineScope
import me.hgj.mvvmhelper.ext.HttpRequestDsl

internal class BaiduActionRequestConfig(
    private val newType: Int?
) : (HttpRequestDsl) -> Unit {
    override fun invoke(rxHttpRequest: HttpRequestDsl) {
        rxHttpRequest.onRequest = {

            baiduActionOnRequest(newType)

        }
        // An empty handler makes a failed report a no-op here.
        rxHttpRequest.onError = {  }
    }
}

/**
 * Sends the action report; the reply is only logged.
 */
internal suspend fun CoroutineScope.baiduActionOnRequest(newType: Int?) = BaiduActionRequest(newType)(this)
