/*
 * Models one income record that Gson parses from JSON and that moves between Android components as
 * a Parcel. Gson fills the properties from the snake_case keys in the annotations, while the
 * Parcel code writes and reads the seven fields in one fixed order.
 */
package com.bravilin.shadowsocksr.newapp.data

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ProfitRecordItem(@SerializedName("created_at")
                            val createdAt: String,
                            @SerializedName("id")
                            val id: Int,
                            @SerializedName("income_explain")
                            val incomeExplain: String,
                            @SerializedName("income_money")
                            val incomeMoney: String,
                            @SerializedName("income_type")
                            val incomeType: String,
                            @SerializedName("user_id")
                            val userId: Int,
                            @SerializedName("username")
                            val username: String) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(createdAt)
        // Ints and strings are mixed, so createFromParcel must call readInt at the second and
        // sixth positions, or every later field shifts.
        parcel.writeInt(id)
        parcel.writeString(incomeExplain)
        parcel.writeString(incomeMoney)
        parcel.writeString(incomeType)
        parcel.writeInt(userId)
        parcel.writeString(username)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProfitRecordItem> {
        override fun createFromParcel(parcel: Parcel): ProfitRecordItem {
            return ProfitRecordItem(
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ProfitRecordItem?> {
            return arrayOfNulls(size)
        }
    }


}
