package com.bravilin.shadowsocksr.newapp.data

/**
 * 未读公告数
 */
data class NoReadNum(val no_read: Int)
