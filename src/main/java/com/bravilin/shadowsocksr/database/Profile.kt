package com.bravilin.shadowsocksr.database

/**
 * One server setting of the VPN, kept by [ProfileManager]. [id] is the row id the store gives it.
 * [route] is "all" or "bypass-lan-china"; with [proxyApps] only the packages in [individual] (one
 * per line) go through the VPN.
 */
class Profile(
    var id: Int = 0,
    var name: String = "Default",
    var host: String = "",
    var remotePort: Int = 8388,
    var password: String = "",
    var method: String = "aes-256-cfb",
    var protocol: String = "origin",
    var protocol_param: String = "",
    var obfs: String = "plain",
    var obfs_param: String = "",
    var route: String = "all",
    var udpdns: Boolean = false,
    var proxyApps: Boolean = false,
    var individual: String = ""
)
