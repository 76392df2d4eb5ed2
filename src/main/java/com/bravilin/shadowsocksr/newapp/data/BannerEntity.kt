/*
 * Describes one banner as a picture and a target url, and parcels the two strings in that order.
 */
package com.bravilin.shadowsocksr.newapp.data

import android.os.Parcel
import android.os.Parcelable

data class BannerEntity(
    val picture: String,
    var url: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(picture)
        // url is a var, so the value written is whatever it holds when parcelling happens;
        // createFromParcel reads picture first, then url.
        parcel.writeString(url)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BannerEntity> {
            override fun createFromParcel(parcel: Parcel): BannerEntity {
                return BannerEntity(
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<BannerEntity?> {
                return arrayOfNulls(size)
            }
        }
    }


}
