/*
 * Holds a status, a message and an optional DeviceEntity list, and carries them through a Parcel.
 * writeToParcel emits both strings, a presence marker, then the size and each entry;
 * createFromParcel reads them back in that same order, so the two must change together.
 */
package com.bravilin.shadowsocksr.newapp.data

import android.os.Parcel
import android.os.Parcelable

data class DeviceData(
    val status: String,
    val message: String,
    val data: List<DeviceEntity>? = arrayListOf(),
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(status)
        parcel.writeString(message)
        // 0 marks a null list, 1 a list whose size and entries follow
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(data.size)
            for (entity in data) {
                entity.writeToParcel(parcel, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<DeviceData> {
        override fun createFromParcel(parcel: Parcel): DeviceData {
            val status = parcel.readString()!!
            val message = parcel.readString()!!
            // Any nonzero marker counts as present, and a null list comes back as null rather than
            // the empty default.
            val hasData = parcel.readInt() != 0
            val list: List<DeviceEntity>? = if (hasData) {
                val size = parcel.readInt()
                // The builder reads once per index in order, so entries return in written order; a
                // size of 0 gives an empty list, not null.
                MutableList(size) { DeviceEntity.createFromParcel(parcel) }
            } else null

            return DeviceData(status, message, list)
        }

        override fun newArray(size: Int): Array<DeviceData?> {
            return arrayOfNulls(size)
        }
    }

}
