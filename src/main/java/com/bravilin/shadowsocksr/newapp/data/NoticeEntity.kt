/*
 * One notice in the list; is_read is its only mutable field.
 */
package com.bravilin.shadowsocksr.newapp.data

data class NoticeEntity(
    val id: Int,
    val created_at: String,
    val title: String,
    val summary: String?,
    var is_read: Boolean,
)
