/*
 * Reads a Boolean result through ResponseParser for fetchDelayedOrdersStatus.
 */
package com.bravilin.shadowsocksr.newapp.viewmodel

import com.bravilin.shadowsocksr.newapp.api.ResponseParser

class DelayedOrdersStatusParser:ResponseParser<Boolean>()
