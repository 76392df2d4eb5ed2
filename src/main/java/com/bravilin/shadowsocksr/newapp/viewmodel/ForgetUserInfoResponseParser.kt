/*
 * Parses a reply whose body is a single UserInfo object.
 */
package com.bravilin.shadowsocksr.newapp.viewmodel

import com.bravilin.shadowsocksr.newapp.api.ResponseParser
import com.bravilin.shadowsocksr.newapp.data.UserInfo

class ForgetUserInfoResponseParser : ResponseParser<UserInfo>()
