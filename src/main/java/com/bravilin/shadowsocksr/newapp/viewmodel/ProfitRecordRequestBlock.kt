/*
 * Builds a request block that POSTs a JSON body to the profit record endpoint. The body always
 * holds UserID and may include a withdrawal time window. The parsed list of ProfitRecordItem is
 * posted to profitRecordData. Unlike the notice blocks, it leaves loadingType untouched.
 */
package com.bravilin.shadowsocksr.newapp.viewmodel

import com.bravilin.shadowsocksr.newapp.api.NetUrl
import com.bravilin.shadowsocksr.newapp.api.ResponseParser
import com.bravilin.shadowsocksr.newapp.data.ProfitRecordItem
import me.hgj.mvvmhelper.ext.HttpRequestDsl
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

internal class ProfitRecordRequestBlock(
    private val userId: String?, private val startTime: String?,
    private val endTime: String?, private val viewModel: UserViewModel
) :
    (HttpRequestDsl) -> Unit {

        override fun invoke(rxHttpRequest: HttpRequestDsl) {
            rxHttpRequest.onRequest = {
                var request = RxHttp.postJson(NetUrl.PROFIT_RECORD)
                    .add("UserID", userId)
                // The time range is only sent when both ends are given
                if (startTime != null && endTime != null) {
                    // Each add result is assigned back so the time keys land on the same request.
                    // For example, a startTime with a null endTime sends a body with UserID only.
                    request =
                        request.add("withdraw_start_time", startTime).add("withdraw_end_time", endTime)
                }
                val result = request.toParser(object : ResponseParser<ArrayList<ProfitRecordItem>>() {}).await()
                viewModel.profitRecordData.postValue(result)
            }
        }
    }
