/*
 * Binds ResponseParser to Goodslist without adding or overriding any behavior.
 */
package com.bravilin.shadowsocksr.newapp.viewmodel

import com.bravilin.shadowsocksr.newapp.api.ResponseParser
import com.bravilin.shadowsocksr.newapp.data.Goodslist

class GoodsListParser : ResponseParser<Goodslist>() {

}
