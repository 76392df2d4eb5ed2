/*
 * Fetches the purchase statement with a GET request as a suspend extension on UserViewModel. It
 * waits for the parsed result and then posts it to the view model's purchaseStatement holder.
 */
package com.bravilin.shadowsocksr.newapp.viewmodel

import com.bravilin.shadowsocksr.newapp.api.NetUrl
import com.bravilin.shadowsocksr.newapp.api.ResponseParser
import com.bravilin.shadowsocksr.newapp.data.PurchaseStatement
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

internal suspend fun UserViewModel.fetchPurchaseStatement(){
    val result = RxHttp.get(NetUrl.purchase_statement)
        .toParser(object : ResponseParser<PurchaseStatement>() {}).await()
    // This line is reached only after await returns a parsed result.
    purchaseStatement.postValue(result)
}
