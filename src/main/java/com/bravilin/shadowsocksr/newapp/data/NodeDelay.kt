package com.bravilin.shadowsocksr.newapp.data

/**
 * mm: the delay as shown, delay: in milliseconds.
 */
data class NodeDelay(var mm: String, var delay: Int)
