/*
 * Converts a response body into DeviceData for fetchDeviceList's toParser call.
 */
package com.bravilin.shadowsocksr.newapp.viewmodel

import com.bravilin.shadowsocksr.newapp.data.DeviceData
import rxhttp.wrapper.parse.SimpleParser

class DeviceDataParser:SimpleParser<DeviceData>()
