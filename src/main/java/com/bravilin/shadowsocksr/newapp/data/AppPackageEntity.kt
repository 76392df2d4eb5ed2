/*
 * Pairs a package name with its display name and carries the pair through a Parcel as two strings,
 * which CREATOR reads back in the order they were written.
 */
package com.bravilin.shadowsocksr.newapp.data

import android.os.Parcel
import android.os.Parcelable

data class AppPackageEntity(
        val packageName: String,
        var appName: String
) : Parcelable {

    /**
     * packageName is written first. Swapping these two writes would swap the fields when the
     * object is restored.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(packageName)
        dest.writeString(appName)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AppPackageEntity> = object : Parcelable.Creator<AppPackageEntity> {
            override fun createFromParcel(source: Parcel): AppPackageEntity = AppPackageEntity(
                    source.readString(),
                    source.readString()
            )

            override fun newArray(size: Int): Array<AppPackageEntity?> = arrayOfNulls(size)

        }
    }
}
