package com.bravilin.shadowsocksr.newapp.data

/**
 * 邀请记录: the gift durations and the invited users.
 */
data class InviteData(val all_gift_duration: String?, val gift_duration: String?, val list: InviteList) {
    data class InviteList(val data: List<InviteListData>)
}
