/*
 * Pairs an icon string with a url string as an immutable value type.
 */
package com.bravilin.shadowsocksr.newapp.data

data class HomePageConfig(
    val icon: String,
    val url: String
)
