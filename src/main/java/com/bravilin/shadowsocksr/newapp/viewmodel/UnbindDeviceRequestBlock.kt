/*
 * Configures an HttpRequestDsl that asks the server to remove one device from a user, then sets
 * unbindDeviceData to true on the given UserViewModel.
 */
package com.bravilin.shadowsocksr.newapp.viewmodel

import com.bravilin.shadowsocksr.newapp.api.NetUrl
import me.hgj.mvvmhelper.ext.HttpRequestDsl
import me.hgj.mvvmhelper.net.LoadingType
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class UnbindDeviceRequestBlock(
    private val userId: String,
    private val deviceId: String,
    private val viewModel: UserViewModel
) : (HttpRequestDsl) -> Unit {
    override fun invoke(rxHttpRequest: HttpRequestDsl) {
        rxHttpRequest.apply {
            // The flag is set only after await returns, so observers see true only when the
            // removal request completes without throwing.
            onRequest = {
                RxHttp.get(NetUrl.REMOVEDEVICE)
                    .add("UserID", userId)
                    .add("DeviceIMEI", deviceId)
                    .toParser(UnbindDeviceResponseParser())
                    .await()
                viewModel.unbindDeviceData.value = true
            }
            loadingType = LoadingType.LOADING_NULL
        }
    }
}
