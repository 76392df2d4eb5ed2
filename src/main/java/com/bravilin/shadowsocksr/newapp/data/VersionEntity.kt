/*
 * Pairs a version string and URL with optional update text, the only field that can be null or
 * reassigned.
 */
package com.bravilin.shadowsocksr.newapp.data

data class VersionEntity(
    val ver: String,
    val url: String,
    var updateContent: String?
)
