/*
 * Holds a bound card's masked number, owner id, token id, brand, sub-brand and expiry, and parcels
 * them as five strings around one int.
 */
package com.bravilin.shadowsocksr.newapp.data

import android.os.Parcel
import android.os.Parcelable

data class BindBankCardInfo(

    val maskedPan: String,
    val userId: String,
    val tokenId: Int,
    val cardBrand: String,
    val cardSubBrand: String,
    val expiryDate: String
) :
    Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(maskedPan)
        parcel.writeString(userId)
        // tokenId is the only int and sits between userId and cardBrand, so createFromParcel must
        // call readInt at the same slot or every later field shifts.
        parcel.writeInt(tokenId)
        parcel.writeString(cardBrand)
        parcel.writeString(cardSubBrand)
        parcel.writeString(expiryDate)
    }

    /**
     * Returns 0 because none of the fields is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BindBankCardInfo> {
            override fun createFromParcel(parcel: Parcel): BindBankCardInfo {
                return BindBankCardInfo(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,

                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<BindBankCardInfo?> {
                return arrayOfNulls(size)
            }
        }
    }


}
