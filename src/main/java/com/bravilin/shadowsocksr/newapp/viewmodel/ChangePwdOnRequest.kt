/*
 * Posts the reset-password form as JSON, awaits the parsed reply, then flags success in the view
 * model.
 */
package com.bravilin.shadowsocksr.newapp.viewmodel

import com.bravilin.shadowsocksr.newapp.api.NetUrl
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

suspend fun changePwdOnRequest(name: String, pwd1: String, pwd2: String, key: String, code: String, divice: String, viewModel: UserViewModel){
    RxHttp.postJson(NetUrl.resetpass)
        .add("username", name)
        .add("password", pwd1)
        .add("repassword", pwd2)
        .add("key", key)
        .add("code", code)
        .add("jiqi_code", code)
        .add("device_id",divice)
        .toParser<Any>(ChangePwdResponseParser()).await()

    // Set only after await returns; a thrown error leaves the flag untouched.
    viewModel.changPwdLiveData.value = true
}
