/*
 * Declares a ResponseParser subclass typed to a list of ApplicaionGroup entries.
 */
package com.bravilin.shadowsocksr.newapp.viewmodel

import com.bravilin.shadowsocksr.newapp.api.ResponseParser
import com.bravilin.shadowsocksr.newapp.data.ApplicaionGroup

class ApplicaionGroupListParser : ResponseParser<ArrayList<ApplicaionGroup>>()
