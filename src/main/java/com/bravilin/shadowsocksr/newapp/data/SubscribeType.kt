/*
 * Holds one subscription plan as Gson reads it from JSON, each field bound to the key in its
 * SerializedName.
 */
package com.bravilin.shadowsocksr.newapp.data

import com.google.gson.annotations.SerializedName

/**
 * Gson sets these fields by reflection rather than through this constructor, so a key absent from
 * the JSON leaves its field at the JVM default, null or zero; deletedAt and iosid are typed Any
 * and hold whatever JSON value arrives.
 */
data class SubscribeType(
    @SerializedName("color")
    val color: String,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("days")
    val days: Int,
    @SerializedName("deleted_at")
    val deletedAt: Any,
    @SerializedName("desc")
    val desc: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("iosid")
    val iosid: Any,
    @SerializedName("is_hot")
    val isHot: Int,
    @SerializedName("is_limit")
    val isLimit: Int,
    @SerializedName("is_vip")
    val isVip: Int,
    @SerializedName("logo")
    val logo: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("price")
    val price: Double,
    @SerializedName("sku")
    val sku: String,
    @SerializedName("sort")
    val sort: Int,
    @SerializedName("status")
    val status: Int,
    @SerializedName("traffic")
    val traffic: Int,
    @SerializedName("type")
    val type: Int,
    @SerializedName("updated_at")
    val updatedAt: String
)
