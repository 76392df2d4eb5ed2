/*
 * Converts a response body into CompanyData for fetchCompanyData's toParser call.
 */
package com.bravilin.shadowsocksr.newapp.viewmodel

import com.bravilin.shadowsocksr.newapp.data.CompanyData
import rxhttp.wrapper.parse.SimpleParser

class CompanyDataParser:SimpleParser<CompanyData>()
