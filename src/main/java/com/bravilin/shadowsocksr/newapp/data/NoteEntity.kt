package com.bravilin.shadowsocksr.newapp.data

/**
 * 公告
 */
data class NoteEntity(val title: String)
