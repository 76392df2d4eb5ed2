package com.bravilin.shadowsocksr.newapp.data

/**
 * The map that Alipay's PayTask.payV2 returns, by its keys.
 */
class PayResult(rawResult: Map<String, String>) {
    val resultStatus: String? = rawResult["resultStatus"]
    val result: String? = rawResult["result"]
}
