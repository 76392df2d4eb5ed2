package com.bravilin.shadowsocksr.newapp.data

/**
 * 购买须知
 */
data class PurchaseStatement(val title: String, val content: String)
