/*
 * Configures an HttpRequestDsl to send an order number to NetUrl.test, then posts true on the
 * out_trade_no event channel.
 */
package com.bravilin.shadowsocksr.newapp.viewmodel

import com.bravilin.shadowsocksr.newapp.api.NetUrl
import com.jeremyliao.liveeventbus.LiveEventBus
import me.hgj.mvvmhelper.ext.HttpRequestDsl
import rxhttp.toClass
import rxhttp.wrapper.param.RxHttp

class TestOrderRequestBlock(private val order: String) : (HttpRequestDsl) -> Unit {
    override fun invoke(rxHttpRequest: HttpRequestDsl) {
        // The response string is ignored; the post follows await, so it runs only once the request
        // returns without throwing.
        rxHttpRequest.onRequest = {
           RxHttp.get(NetUrl.test)
                .add("out_trade_no", order)
                .toClass<String>()
               .await()
            LiveEventBus.get("out_trade_no", Boolean::class.java)
                .post(true)
        }

    }
}
