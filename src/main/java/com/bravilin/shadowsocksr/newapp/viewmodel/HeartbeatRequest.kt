/*
 * Sends a heartbeat with the username and the value from getDeviceId, then posts the parsed
 * NoteEntity to UserViewModel.noteLiveData without any loading indicator.
 */
package com.bravilin.shadowsocksr.newapp.viewmodel

import com.bravilin.shadowsocksr.newapp.api.NetUrl
import com.bravilin.shadowsocksr.newapp.data.NoteEntity
import com.bravilin.shadowsocksr.newapp.ext.getDeviceId
import me.hgj.mvvmhelper.ext.HttpRequestDsl
import me.hgj.mvvmhelper.net.LoadingType
import rxhttp.toResponse
import rxhttp.wrapper.param.RxHttp

internal class HeartbeatRequest(private val username: String, private val model: UserViewModel) : (HttpRequestDsl) -> Unit {
    override fun invoke(rxHttpRequest: HttpRequestDsl) {
        // getDeviceId is called when this block runs, not when invoke is called.
        rxHttpRequest.onRequest = {
            val noteEntity = RxHttp.postJson(NetUrl.CHECKHB)
                .add("username", username)
                .add("hbcode", getDeviceId())
                .toResponse<NoteEntity>().await()
            model.noteLiveData.postValue(noteEntity)
        }
        
        rxHttpRequest.loadingType = LoadingType.LOADING_NULL
        // Tags the request with the CHECKHB URL as its request code.
        rxHttpRequest.requestCode = NetUrl.CHECKHB
    }
}
