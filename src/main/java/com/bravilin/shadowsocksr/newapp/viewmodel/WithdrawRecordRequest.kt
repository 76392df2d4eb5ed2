/*
 * Installs an onRequest action that posts the user id as JSON to the withdraw record endpoint,
 * optionally limited to a time range, and hands the parsed list of WithdrawRecordItem to
 * withdrawRecordData.
 */
package com.bravilin.shadowsocksr.newapp.viewmodel

import com.bravilin.shadowsocksr.newapp.api.NetUrl
import com.bravilin.shadowsocksr.newapp.api.ResponseParser
import com.bravilin.shadowsocksr.newapp.data.WithdrawRecordItem
import me.hgj.mvvmhelper.ext.HttpRequestDsl
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * Each instance fixes one user and one optional range, so a different range needs a new instance.
 */
class WithdrawRecordRequest(private val userId: String, private val startTime: String?, private val endTime: String?,
                            private val viewModel: UserViewModel
                            ) : Function1<HttpRequestDsl, Unit> {
    override fun invoke(rxHttpRequest: HttpRequestDsl) {
        rxHttpRequest.onRequest = {
            val rxHttp = RxHttp.postJson(NetUrl.WITHDRAW_RECORD)
                    .add("UserID", userId)
            // The time range is only sent when both bounds are given
            if (startTime != null && endTime != null) {
                // Smart casts make startTime and endTime non-null here, because both are private
                // vals checked just above.
                rxHttp.add("withdraw_start_time", startTime)
                        .add("withdraw_end_time", endTime)
            }
            val list = rxHttp
                    .toParser(object : ResponseParser<ArrayList<WithdrawRecordItem>>() {})
                    .await()
            viewModel.withdrawRecordData.postValue(list)
        }
    }
}
