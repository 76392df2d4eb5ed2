/*
 * Groups nullable, mutable order fields for a WeChat payment; each starts null except
 * packageValue, which is preset to "Sign=WXPay".
 */
package com.bravilin.shadowsocksr.newapp.data

public data class WechatOrderRes(
    var appId: String? = null,
    var partnerId: String? = null,
    var prepayId: String? = null,
    var packageValue: String? = "Sign=WXPay",
    var nonceStr: String? = null,
    var timeStamp: String? = null,
    var sign: String? = null
)
