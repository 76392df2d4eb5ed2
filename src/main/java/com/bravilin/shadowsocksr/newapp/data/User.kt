package com.bravilin.shadowsocksr.newapp.data

import me.hgj.mvvmhelper.ext.getGson
import me.hgj.mvvmhelper.ext.toJsonStr

object User {
    private var userInfo: UserInfo? = null

    @Synchronized
    fun getUserInfo(): UserInfo? {
        // The cache is filled from mmkv once, then reused.
        if (userInfo == null) {
            try {
                val userJson = mmkv.decodeString("user")
                val userData = if (userJson.isNullOrEmpty()) null else getGson().fromJson(userJson, UserInfo::class.java)
                if (userData == null) {
                    return null
                }
                userInfo = userData
            } catch (e: Exception) {
                // Missing, empty or unparsable JSON returns null and leaves the cache empty, so
                // the next call retries.
                return null
            }
        }
        return userInfo
    }

    fun setUserInfo(userInfo: UserInfo) {
        mmkv.encode("user", userInfo.toJsonStr())
        this.userInfo = userInfo
    }

    fun exit() {
        // An empty user string makes a later getUserInfo return null.
        mmkv.encode("user", "")
        mmkv.encode("name", "")
        mmkv.encode("pwd", "")
        userInfo = null
    }
}

/**
 * The user as the screens read and set it: a read goes through getUserInfo(), a set stores the
 * user through setUserInfo(), so it survives a restart of the app.
 */
var User.userInfo: UserInfo?
    get() = getUserInfo()
    set(value) {
        value?.let { setUserInfo(it) }
    }
