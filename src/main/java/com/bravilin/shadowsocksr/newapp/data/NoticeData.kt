/*
 * Wraps the notice list; data may be null, not only empty.
 */
package com.bravilin.shadowsocksr.newapp.data

data class NoticeData(val data: MutableList<NoticeEntity>?)
