/*
 * Holds one purchasable plan entry whose fields are all fixed at construction except isSelect, the
 * only var.
 */
package com.bravilin.shadowsocksr.newapp.data

/**
 * Generated equals and hashCode include isSelect, so toggling selection changes equality;
 * crossed_price and deleted_at are typed Any, so they accept any non-null value.
 */
data class GoodslistData(
    val Equity: String,
    val hxjms: String,
    val androidPricems: String,
    val USDTOCNY:String,
    val USDTOHKD:String,
    val android_desc: String,
    val android_price: String,
    val color: String,
    val created_at: String,
    val crossed_price: Any,
    val days: Int,
    val deleted_at: Any,
    val desc: String,
    val id: Int,
    val iosid: String,
    val is_hot: Int,
    val is_limit: Int,
    val is_vip: Int,
    val label: Int,
    val logo: String,
    val name: String,
    val price: Double,
    val sku: String,
    val sort: Int,
    val status: Int,
    val traffic: Int,
    val type: Int,
    val updated_at: String,
    val tips:String,
    var isSelect:Boolean)
