/*
 * A notice's detail; both title and content may be null.
 */
package com.bravilin.shadowsocksr.newapp.data

data class NoticeDetailData(val title: String?, val content: String?)
