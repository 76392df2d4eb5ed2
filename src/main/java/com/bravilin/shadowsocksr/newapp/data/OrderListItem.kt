/*
 * Holds one order row as four required strings and an optional description, and turns it into a
 * Parcel so it can pass between Android components. writeToParcel and createFromParcel must keep
 * the same field order.
 */
package com.bravilin.shadowsocksr.newapp.data

import android.os.Parcel
import android.os.Parcelable

data class OrderListItem(var orderNum: String, var orderTime: String, var orderAmount: String, var orderStatus: String, var desc: String? = null) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orderNum)
        parcel.writeString(orderTime)
        parcel.writeString(orderAmount)
        parcel.writeString(orderStatus)
        parcel.writeString(desc)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrderListItem> {
        override fun createFromParcel(parcel: Parcel): OrderListItem {
            // Reads the fields back in the same order writeToParcel wrote them. A null desc is
            // written as null and read back as null.
            return OrderListItem(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<OrderListItem?> {
            return arrayOfNulls(size)
        }
    }
}
