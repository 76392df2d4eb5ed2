/*
 * Parses a reply whose body is a list of EquityData entries.
 */
package com.bravilin.shadowsocksr.newapp.viewmodel

import com.bravilin.shadowsocksr.newapp.api.ResponseParser
import com.bravilin.shadowsocksr.newapp.data.EquityData

class EquityListResponseParser : ResponseParser<List<EquityData>>()
