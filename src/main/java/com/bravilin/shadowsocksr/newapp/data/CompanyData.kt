/*
 * Wraps a status, a message and a CompanyEntity payload, and parcels them by writing the two
 * strings and then letting the entity write its own fields into the same Parcel.
 */
package com.bravilin.shadowsocksr.newapp.data

import android.os.Parcel
import android.os.Parcelable

data class CompanyData(
    val status: String,
    val message: String,
    val data: CompanyEntity
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(status)
        parcel.writeString(message)
        data.writeToParcel(parcel, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CompanyData> {
            override fun createFromParcel(parcel: Parcel): CompanyData {
                // Reading mirrors the write order: both strings first, then CompanyEntity.CREATOR
                // consumes the entity's four strings from the current Parcel position.
                return CompanyData(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    CompanyEntity.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<CompanyData?> {
                return arrayOfNulls(size)
            }
        }
    }


}
