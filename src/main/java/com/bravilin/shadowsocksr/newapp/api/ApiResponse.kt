/*
 * Envelope for a server reply: typed data, a message, and a status string.
 */
package com.bravilin.shadowsocksr.newapp.api

data class ApiResponse<T>(
    var data: T,
    var message: String,
    var status: String
)
