/*
 * Moves one bound device through a Parcel: writeToParcel writes the type and then the five strings
 * in declaration order, and CREATOR reads them back in that order into the constructor.
 */
package com.bravilin.shadowsocksr.newapp.data

import android.os.Parcel
import android.os.Parcelable

/**
 * 绑定的设备; deviceType 1 = PC, 2 = Android, 3 = iOS.
 */
data class DeviceEntity(
    val deviceType: Int,
    val deviceName: String,
    val deviceModel: String,
    val loginTime: String,
    val latestLoginTime: String,
    val deviceIMEI: String,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(deviceType)
        parcel.writeString(deviceName)
        parcel.writeString(deviceModel)
        parcel.writeString(loginTime)
        parcel.writeString(latestLoginTime)
        parcel.writeString(deviceIMEI)
    }

    companion object CREATOR : Parcelable.Creator<DeviceEntity> {
        /**
         * Reads in the same order that writeToParcel writes; changing one order without the other
         * shifts every field.
         */
        override fun createFromParcel(parcel: Parcel): DeviceEntity = DeviceEntity(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
        )

        /**
         * The slots start null for the caller to fill.
         */
        override fun newArray(size: Int): Array<DeviceEntity?> = arrayOfNulls(size)
    }
}
