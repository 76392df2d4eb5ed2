/*
 * Resets the password and then logs in with the new one. The steps run in order: the credentials
 * go to mmkv, the reset POST finishes, and then the login runs. The node addresses from the login
 * are rewritten before the user info is published. Each await suspends, so if a step throws, none
 * of the later steps run.
 */
package com.bravilin.shadowsocksr.newapp.viewmodel

import com.bravilin.shadowsocksr.newapp.api.NetUrl
import com.bravilin.shadowsocksr.newapp.api.ResponseParser
import com.bravilin.shadowsocksr.newapp.data.UserInfo
import com.bravilin.shadowsocksr.newapp.data.mmkv
import com.bravilin.shadowsocksr.newapp.ext.getDeviceId
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

suspend fun UserViewModel.forgetSteps(name:String,pwd:String,code:String,deviceId:String,key:String){
        // These are written before any network call, so they stay stored even if the reset throws.
        mmkv.encode("name", name)
        mmkv.encode("pwd", pwd)
        //执行重置
        RxHttp.postJson(NetUrl.RESETPASS)
            .add("username", name)
            .add("password", pwd)
            .add("jiqi_code", code)
            .add("repassword", pwd)
            .add("device_id", deviceId)
            .add("key", key)
            .toParser(object : ResponseParser<Any>() {})
            .await()
        //执行登录
        val info = RxHttp.postJson(NetUrl.LOGIN).add("username", name).add("password", pwd)
            .add("hbcode", getDeviceId())
            .toParser(object : ResponseParser<UserInfo>() {})
            .await()
        // Each node's server is replaced through getIp before publishing, so observers see only
        // the converted value.
        for(node in info.nodes){
            node.server=getIp(node.server)
        }
        userInfoLiveData.value=info
       baiDuRegister("",1)
}
