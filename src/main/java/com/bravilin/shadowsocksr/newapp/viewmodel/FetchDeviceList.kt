/*
 * Fetches one user's device list with a GET, parses it as DeviceData and posts it to deviceData.
 */
package com.bravilin.shadowsocksr.newapp.viewmodel

import com.bravilin.shadowsocksr.newapp.api.NetUrl
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

suspend fun UserViewModel.fetchDeviceList(userId:Int) {
        val resp= RxHttp.get(NetUrl.DEVICELIST)
            .add("UserID",userId)
            .toParser(DeviceDataParser())
            .await()
        deviceData.postValue(resp)
    }
