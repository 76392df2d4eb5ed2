/*
 * Parses the change-password reply, whose body is typed as Any.
 */
package com.bravilin.shadowsocksr.newapp.viewmodel

import com.bravilin.shadowsocksr.newapp.api.ResponseParser

class ChangePwdResponseParser : ResponseParser<Any>()
