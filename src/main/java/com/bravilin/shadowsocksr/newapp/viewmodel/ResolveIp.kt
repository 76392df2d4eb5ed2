package com.bravilin.shadowsocksr.newapp.viewmodel

import java.net.InetAddress
import java.net.UnknownHostException

/**
 * Resolves a node's host name to its address. A host that does not resolve stays as it was; an
 * empty one gives "".
 */
internal fun resolveIp(url: String?): String {
    if (url.isNullOrEmpty()) return ""
    return try {
        InetAddress.getByName(url).hostAddress ?: url
    } catch (e: UnknownHostException) {
        url
    }
}
