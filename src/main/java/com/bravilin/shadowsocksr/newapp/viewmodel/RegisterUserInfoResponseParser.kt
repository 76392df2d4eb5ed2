/*
 * Names a ResponseParser subclass whose parsed result is a UserInfo.
 */
package com.bravilin.shadowsocksr.newapp.viewmodel

import com.bravilin.shadowsocksr.newapp.api.ResponseParser
import com.bravilin.shadowsocksr.newapp.data.UserInfo

class RegisterUserInfoResponseParser : ResponseParser<UserInfo>()
