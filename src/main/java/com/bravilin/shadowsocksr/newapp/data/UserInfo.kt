/*
 * Holds a user's account, traffic, node list and invitation data, and flattens it into an Android
 * Parcel so it can be passed between components. writeToParcel writes the fields in a fixed order
 * and CREATOR.createFromParcel reads them back in that same order, so the two must always be
 * changed together. The node list travels as a count followed by each AppNode record.
 */
package com.bravilin.shadowsocksr.newapp.data

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

/**
 * 用户信息
 */
data class UserInfo(
    var id: Int,
    var status: Int,
    var level: Int,
    var expire_in: String,
    var text: String,
    var buy_link: String,
    var money: Double,
    var sspannelName: String,
    var usedTraffic: String,
    var Traffic: String,
    var all: String,
    var residue: String,
    var nodes: ArrayList<AppNode> = ArrayList(),
    var link: String,
    var invite_code: String,
    var invite_url: String,
    var guoqi: Boolean = false,
    var total_commission: String,
    var total_nowithdraw: String,
    var total_frozen_mount: String,
    var invite_nums: Int =0,
    var invite_level: Int = 0,
    var expire_time: String="",
    var username: String="",
    var vip_type: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(status)
        parcel.writeInt(level)
        parcel.writeString(expire_in)
        parcel.writeString(text)
        parcel.writeString(buy_link)
        parcel.writeDouble(money)
        parcel.writeString(sspannelName)
        parcel.writeString(usedTraffic)
        parcel.writeString(Traffic)
        parcel.writeString(all)
        parcel.writeString(residue)
        // The count goes first so the reader knows how many AppNode records follow; an empty list
        // writes only 0.
        parcel.writeInt(nodes.size)
        for (node: AppNode in nodes) {
            node.writeToParcel(parcel, flags)
        }
        parcel.writeString(link)
        parcel.writeString(invite_code)
        parcel.writeString(invite_url)
        // The flag is stored as an int, 1 or 0, and the reader turns it back with readInt() != 0.
        parcel.writeInt(if (guoqi) 1 else 0)
        parcel.writeString(total_commission)
        parcel.writeString(total_nowithdraw)
        parcel.writeString(total_frozen_mount)
        parcel.writeInt(invite_nums)
        parcel.writeInt(invite_level)
        parcel.writeString(expire_time)
        parcel.writeString(username)
        // vip_type is the only nullable field, so the reader takes its readString() without !!.
        parcel.writeString(vip_type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserInfo> {
        override fun createFromParcel(parcel: Parcel): UserInfo {
            // Arguments follow the write order one to one; each !! throws if a non-null String
            // field comes back null.
            return UserInfo(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt().let { size ->
                    ArrayList<AppNode>(size).apply {
                        // For a stored count of 3, three AppNode records are read in a row before
                        // the link string.
                        repeat(size) {
                            add(AppNode.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<UserInfo?> {
            return arrayOfNulls(size)
        }
    }

    // Derived from vip_type: 1 for "vip", 2 for "svip", otherwise 0
    var vipType: Int = 0
        get() {
            // The comparison is exact, so "svip" gives 2 while null or "VIP" gives 0.
            return if (vip_type == "vip") {
                1
            } else if (vip_type == "svip") {
                2
            } else {
                0
            }
        }
}
