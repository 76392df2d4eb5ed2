/*
 * Carries one app record between Android components by writing its five fields into a Parcel and
 * rebuilding it through CREATOR, which reads them back by position.
 */
package com.bravilin.shadowsocksr.newapp.data

import android.os.Parcel
import android.os.Parcelable

data class AppEntity(
        var author: String,
        val id: Int,
        val logo: String,
        val title: String,
        var packageName: String?
) : Parcelable {

    /**
     * Fields go out in constructor order: four strings and one int. Adding or reordering a field
     * needs the same change in createFromParcel, or values land in the wrong properties.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(author)
        dest.writeInt(id)
        dest.writeString(logo)
        dest.writeString(title)
        dest.writeString(packageName)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AppEntity> = object : Parcelable.Creator<AppEntity> {
            override fun createFromParcel(source: Parcel): AppEntity = AppEntity(
                    source.readString(),
                    source.readInt(),
                    source.readString(),
                    source.readString(),
                    source.readString()
            )

            override fun newArray(size: Int): Array<AppEntity?> = arrayOfNulls(size)

        }
    }
}
