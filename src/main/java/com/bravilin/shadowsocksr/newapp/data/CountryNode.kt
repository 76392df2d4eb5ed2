/*
 * Groups AppNode entries under one country, with its code, flag path, name and an expand flag, and
 * carries the whole group through a Parcel. writeToParcel and createFromParcel must keep the same
 * order: three strings, the node count, each node, then expand as an int.
 */
package com.bravilin.shadowsocksr.newapp.data

import android.os.Parcel
import android.os.Parcelable
import com.bravilin.shadowsocksr.newapp.api.NetUrl

data class CountryNode(
    var country_code: String,
    var country_flag: String = "",
    var country_name: String,
    var nodes: ArrayList<AppNode>,
    var expand: Boolean = false,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    fun getFlag(): String {
        // Joins BASE_URL, a slash and country_flag; with the default empty flag the result ends in
        // a bare slash.
        return NetUrl.BASE_URL + "/" + country_flag
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(country_code)
        parcel.writeString(country_flag)
        parcel.writeString(country_name)
        // The count goes first so the reader knows how many AppNode records to read back.
        parcel.writeInt(nodes.size)
        for (element in nodes) {
            element.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (expand) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<CountryNode> {
        override fun createFromParcel(parcel: Parcel): CountryNode {
            val country_code = parcel.readString()!!
            val country_flag = parcel.readString()!!
            val country_name = parcel.readString()!!
            val nodeSize = parcel.readInt()
            var nodes = ArrayList<AppNode>(nodeSize)
            for (i in 0 until nodeSize) {
                nodes.add(AppNode.CREATOR.createFromParcel(parcel))
            }
            // Any nonzero value reads back as true.
            val expand = if (parcel.readInt() == 0) false else true
            return CountryNode(country_code, country_flag, country_name, nodes, expand)
        }

        override fun newArray(size: Int): Array<CountryNode?> {
            return arrayOfNulls(size)
        }
    }
}
