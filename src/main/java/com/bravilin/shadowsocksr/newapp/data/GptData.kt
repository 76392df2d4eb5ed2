/*
 * Groups a domain, an integer vpn_id and an oauth_type into one reassignable record.
 */
package com.bravilin.shadowsocksr.newapp.data

data class GptData(
    var domain: String,
    var vpn_id: Int,
    var oauth_type: String
)
