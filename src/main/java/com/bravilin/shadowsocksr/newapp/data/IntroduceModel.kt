/*
 * Holds a username and a created_at string, both reassignable after construction.
 */
package com.bravilin.shadowsocksr.newapp.data

data class IntroduceModel(
    var username: String,
    var created_at: String
)
