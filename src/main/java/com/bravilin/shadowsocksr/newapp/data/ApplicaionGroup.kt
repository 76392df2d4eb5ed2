/*
 * Groups a list of ApplicaionTj links under an id, name and sort value, and parcels the whole
 * structure. The header fields and the link count are written first, then each link writes itself
 * into the same parcel, and createFromParcel reads them back in that order.
 */
package com.bravilin.shadowsocksr.newapp.data

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

data class ApplicaionGroup(
        val id: Int,
        val name: String,
        val sort: Int,
        val links: ArrayList<ApplicaionTj>
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
        dest.writeInt(sort)
        dest.writeInt(links.size)
        for (link in links) {
            link.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ApplicaionGroup> = object : Parcelable.Creator<ApplicaionGroup> {
            override fun createFromParcel(source: Parcel): ApplicaionGroup {
                val id = source.readInt()
                val name = source.readString()
                val sort = source.readInt()
                val size = source.readInt()
                val links = ArrayList<ApplicaionTj>(size)

                for (i in 0 until size) {
                    // Each link reads its own fields from the shared parcel in turn. For example,
                    // a count of 3 reads three link records one after another, so each one must
                    // read exactly what its writeToParcel wrote.
                    links.add(ApplicaionTj.CREATOR.createFromParcel(source))
                }

                return ApplicaionGroup(id, name, sort, links)
            }

            override fun newArray(size: Int): Array<ApplicaionGroup?> = arrayOfNulls(size)

        }
    }
}
