package com.bravilin.shadowsocksr.newapp.data

/**
 * isExceed: the account already has as many devices as it may bind.
 */
data class DeviceExceedResult(val isExceed: Boolean)
