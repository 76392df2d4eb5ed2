package com.bravilin.shadowsocksr.newapp.viewmodel

import me.hgj.mvvmhelper.ext.HttpRequestDsl

/**
 * Wires the request hooks; newType may be null and is passed on unchanged.
 */
private class UserViewModelBaiduAction1(
    private val newType: Int?
) : (HttpRequestDsl) -> Unit {
    override fun invoke(rxHttpRequest: HttpRequestDsl) {
        rxHttpRequest.onRequest = {

            userViewModelBaiduAction11(newType)

        }
        // Empty handler, so a failed request triggers no action here.
        rxHttpRequest.onError = {  }
    }
}
