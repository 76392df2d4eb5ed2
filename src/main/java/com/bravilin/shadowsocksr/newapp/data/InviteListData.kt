/*
 * One invited user; gift_duration is var and may be changed.
 */
package com.bravilin.shadowsocksr.newapp.data

data class InviteListData(val header: String?, val username: String, var gift_duration: String?)
