package com.bravilin.shadowsocksr.newapp.data

/**
 * 到期时间, in the same form as UserInfo.expire_in.
 */
data class ExpireDate(val expire_in: String)
