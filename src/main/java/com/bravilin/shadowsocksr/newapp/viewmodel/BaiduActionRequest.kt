/*
 * A suspending block posts the stored new_oaid value, the given newType and the current user's id
 * to the BdVid endpoint, then parses the raw reply as a String and logs it. A null newType or user
 * id is added as given. Nothing here catches a failure, so exceptions reach the caller.
 */
package com.bravilin.shadowsocksr.newapp.viewmodel

import com.bravilin.shadowsocksr.newapp.api.NetUrl
import com.bravilin.shadowsocksr.newapp.data.User
import com.bravilin.shadowsocksr.newapp.data.mmkv
import com.blankj.utilcode.util.LogUtils
import kotlinx.coroutines.CoroutineScope
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SimpleParser

internal class BaiduActionRequest(
    val newType: Int?
) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        RxHttp.postJson(NetUrl.BdVid)
            .add("oaid", mmkv.decodeString("new_oaid"))
            .add("newType", newType)
            .add("userid", User.getUserInfo()?.id)
            .toParser<String>(object : SimpleParser<String>() {}).await().apply {
                LogUtils.i(this)
            }
    }
}
