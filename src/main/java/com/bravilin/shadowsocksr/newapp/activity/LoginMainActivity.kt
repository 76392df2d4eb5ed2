package com.bravilin.shadowsocksr.newapp.activity

/**
 * Request code for the VPN consent screen; openVpnAction passes a literal 1, so the two must
 * agree.
 */
private const val REQUEST_CONNECT = 1
private const val TAG = "Shadowsocks"
