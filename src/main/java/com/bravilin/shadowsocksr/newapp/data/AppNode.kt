/*
 * Holds one server entry (address, port, cipher, obfs and protocol settings, group, label and
 * latency) so it can travel in a Parcel. writeToParcel writes fourteen strings and then the delay
 * int, and CREATOR passes them back to the constructor by position, so both lists must stay in the
 * same order. vipType is worked out from vip_type on each read. For example, "svip" gives 2, while
 * null or any other text gives 0.
 */
package com.bravilin.shadowsocksr.newapp.data

import android.os.Parcel
import android.os.Parcelable

data class AppNode(
        var name: String,
        var server: String,
        var server_port: String,
        var method: String,
        var obfs: String,
        var flags: String,
        var obfsparam: String?,
        var password: String,
        var group: String,
        var protocol: String,
        var protoparam: String,
        var protocolparam: String?,
        var vip_type: String?,
        var mm: String = "未知",
        var delay: Int = 999
) : Parcelable {
    // Derived from vip_type; the stored value is only written through the setter
    var vipType: Int = 0
        get() = when (vip_type) {
            "vip" -> 1
            "svip" -> 2
            else -> 0
        }

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(server)
        dest.writeString(server_port)
        dest.writeString(method)
        dest.writeString(obfs)
        // this.flags is needed because the method's flags parameter shadows the property of the
        // same name.
        dest.writeString(this.flags)
        dest.writeString(obfsparam)
        dest.writeString(password)
        dest.writeString(group)
        dest.writeString(protocol)
        dest.writeString(protoparam)
        dest.writeString(protocolparam)
        dest.writeString(vip_type)
        dest.writeString(mm)
        // delay is the only int and is written last, so createFromParcel reads it last with
        // readInt. The defaults for mm and delay do not apply on restore, because both values come
        // from the parcel.
        dest.writeInt(delay)
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AppNode> = object : Parcelable.Creator<AppNode> {
            override fun createFromParcel(source: Parcel): AppNode = AppNode(
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readInt()
            )
            override fun newArray(size: Int): Array<AppNode?> = arrayOfNulls(size)
        }
    }
}
