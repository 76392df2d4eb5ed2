/*
 * Builds the configuration for binding a device: it stores the identifiers and view model, and
 * when invoked sets the request body to the bind call.
 */
package com.bravilin.shadowsocksr.newapp.viewmodel

import me.hgj.mvvmhelper.ext.HttpRequestDsl
import me.hgj.mvvmhelper.net.LoadingType

internal class BindDeviceRequest(
    private val userId: Int,
    private val deviceType: Int,
    private val deviceName: String,
    private val deviceModel: String,
    private val deviceIMEI: String,
    private val viewModel: UserViewModel
) : (HttpRequestDsl) -> Unit {
    override fun invoke(rxHttpRequest: HttpRequestDsl) {
        // Runs later in the request coroutine, so the stored values are read then.
        rxHttpRequest.onRequest = {

            bindDeviceOnRequest(userId,deviceType,deviceName,deviceModel,deviceIMEI,viewModel)

        }
        // Never a dialog for binding, unlike ChangePwd, which shows one when showDialog is set.
        rxHttpRequest.loadingType = LoadingType.LOADING_NULL
    }
}
