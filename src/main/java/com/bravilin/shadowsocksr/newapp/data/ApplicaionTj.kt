/*
 * Carries one list entry, tagged with an item type that a multi-type adapter uses to choose its
 * layout, and flattens it into a Parcel so it can pass between Android components.
 */
package com.bravilin.shadowsocksr.newapp.data

import android.os.Parcel
import android.os.Parcelable
import com.chad.library.adapter.base.entity.MultiItemEntity

data class ApplicaionTj(
    val name: String,
    val icon: String,
    val link_url: String,
    val weight: Int,
    override val itemType: Int
) : MultiItemEntity, Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(icon)
        parcel.writeString(link_url)
        parcel.writeInt(weight)
        parcel.writeInt(itemType)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ApplicaionTj> {
            override fun createFromParcel(parcel: Parcel): ApplicaionTj {
                // Reads the fields in the same order writeToParcel wrote them: three strings, then
                // weight, then itemType; each !! throws if a string slot holds null.
                return ApplicaionTj(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<ApplicaionTj?> {
                return arrayOfNulls(size)
            }
        }
    }
}
