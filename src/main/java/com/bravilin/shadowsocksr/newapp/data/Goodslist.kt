package com.bravilin.shadowsocksr.newapp.data

/**
 * 商品列表 and the equities that come with them.
 */
data class Goodslist(val list: MutableList<GoodslistData>, val equities: List<EquityData>)
