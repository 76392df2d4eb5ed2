/*
 * Pairs a username with a UserInfo and parcels both, writing the username first and then handing
 * the rest of the Parcel to UserInfo.
 */
package com.bravilin.shadowsocksr.newapp.data

import android.os.Parcel
import android.os.Parcelable

data class AutoLogin(
    var username: String = ""
    , val userinfo: UserInfo
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(username)
        // UserInfo writes its fields straight into this Parcel, so createFromParcel must read the
        // username before passing the Parcel to UserInfo.CREATOR.
        userinfo.writeToParcel(parcel, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AutoLogin> {
            override fun createFromParcel(parcel: Parcel): AutoLogin {
                return AutoLogin(
                    parcel.readString()!!,
                    UserInfo.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<AutoLogin?> {
                return arrayOfNulls(size)
            }
        }
    }
}
