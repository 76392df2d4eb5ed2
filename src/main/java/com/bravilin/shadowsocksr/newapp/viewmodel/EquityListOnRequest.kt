/*
 * Fetches the equity list with a plain GET and no parameters, then posts it to equityData.
 */
package com.bravilin.shadowsocksr.newapp.viewmodel

import com.bravilin.shadowsocksr.newapp.api.NetUrl
import com.bravilin.shadowsocksr.newapp.data.EquityData
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

suspend fun equityListOnRequest(viewModel: UserViewModel){
    // An error from await leaves equityData as it was.
    val listData = RxHttp.get(NetUrl.EQUITY_LIST)
        .toParser<List<EquityData>>(EquityListResponseParser()).await()

    // postValue delivers the list asynchronously to observers.
    viewModel.equityData.postValue(listData)
}
