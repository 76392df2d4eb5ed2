/*
 * Wraps a single string key so it can be passed between Android components as a Parcel.
 */
package com.bravilin.shadowsocksr.newapp.data

import android.os.Parcel
import android.os.Parcelable

data class SendMessageData(val key: String) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SendMessageData> {
        override fun createFromParcel(parcel: Parcel): SendMessageData {
            // Reads back the single string written by writeToParcel, so there is no field order to
            // keep in step.
            return SendMessageData(parcel.readString())
        }

        override fun newArray(size: Int): Array<SendMessageData?> {
            return arrayOfNulls(size)
        }
    }

}
