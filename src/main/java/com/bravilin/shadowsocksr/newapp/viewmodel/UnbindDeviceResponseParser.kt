/*
 * Parses the device-removal response; UnbindDeviceRequestBlock discards the parsed value.
 */
package com.bravilin.shadowsocksr.newapp.viewmodel

import com.bravilin.shadowsocksr.newapp.api.ResponseParser

class UnbindDeviceResponseParser : ResponseParser<Any>()
