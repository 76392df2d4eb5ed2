/*
 * Holds company contact details (email, website, invite address and kefu_link) and parcels them as
 * four strings in declaration order.
 */
package com.bravilin.shadowsocksr.newapp.data

import android.os.Parcel
import android.os.Parcelable

/**
 * 公司信息
 */
data class CompanyEntity(
    val company_email: String,
    val company_website: String,
    val company_invite_address: String,
    val kefu_link: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * CompanyData calls this directly to embed the entity inside its own Parcel, so this field
     * order is also part of that class's layout.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(company_email)
        parcel.writeString(company_website)
        parcel.writeString(company_invite_address)
        parcel.writeString(kefu_link)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CompanyEntity> {
            override fun createFromParcel(parcel: Parcel): CompanyEntity {
                // Each !! throws NullPointerException if its string slot holds null.
                return CompanyEntity(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<CompanyEntity?> {
                return arrayOfNulls(size)
            }
        }
    }


}
