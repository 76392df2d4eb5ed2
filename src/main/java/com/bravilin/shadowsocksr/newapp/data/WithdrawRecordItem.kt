/*
 * Describes one withdrawal record: Gson maps its fields from snake_case JSON keys, and it can be
 * passed between Android components as a Parcelable.
 */
package com.bravilin.shadowsocksr.newapp.data

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The Parcelize plugin generates the Parcelable code from the constructor properties.
 */
@Parcelize
data class WithdrawRecordItem(
    @SerializedName("process_state")
    val processState: String,//提现状态
    @SerializedName("process_time")
    val processTime: String,//处理时间
    @SerializedName("user_id")
    val userId: Int,
    @SerializedName("withdraw_money")
    val withdrawMoney: Int,//提现金额
    @SerializedName("withdraw_time")
    val withdrawTime: String//发起提现时间
): Parcelable
