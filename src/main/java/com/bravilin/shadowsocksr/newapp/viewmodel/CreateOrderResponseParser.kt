/*
 * Parses the create-order reply into a CreateOrderResponse through the shared ResponseParser.
 */
package com.bravilin.shadowsocksr.newapp.viewmodel

import com.bravilin.shadowsocksr.newapp.api.ResponseParser
import com.bravilin.shadowsocksr.newapp.data.CreateOrderResponse

class CreateOrderResponseParser : ResponseParser<CreateOrderResponse>()
