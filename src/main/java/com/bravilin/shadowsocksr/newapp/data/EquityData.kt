package com.bravilin.shadowsocksr.newapp.data

/**
 * 会员权益
 */
data class EquityData(val icon: String?, val name: String)
