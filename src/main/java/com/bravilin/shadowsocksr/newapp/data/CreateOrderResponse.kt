/*
 * Holds the reply to an order request as parsed by Gson, where each SerializedName maps a JSON key
 * onto its property. wechatPayData has no annotation, so Gson matches it by its own property name.
 */
package com.bravilin.shadowsocksr.newapp.data

import com.google.gson.annotations.SerializedName

data class CreateOrderResponse(
    @SerializedName("access_token") val accessToken: String?,
    @SerializedName("order_id") val orderId: String?,
    @SerializedName("qr_url") val qrUrl: String,
    @SerializedName("sn") val sn: String,
    @SerializedName("url") val url: String,
    @SerializedName("paytype") val paytype: String,
    @SerializedName("alipayData") var alipayData: String? = null,
    @SerializedName("wechatOrder") var wechatOrder: WechatOrderRes? = null,

    var wechatPayData:WechatOrderRes? = null,
)
