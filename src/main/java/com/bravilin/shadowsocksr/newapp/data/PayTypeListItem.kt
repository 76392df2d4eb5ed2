/*
 * Describes one payment method with its name, its icon, its bound bank cards and a selection flag,
 * and turns it into a Parcel that contains the nested card list. Equality looks only at the type
 * and the name, so the icon, the cards and custom_selected do not affect set membership or list
 * lookups.
 */
package com.bravilin.shadowsocksr.newapp.data

import android.os.Parcel
import android.os.Parcelable

data class PayTypeListItem(val payType: String, val payTypeName: String, val payIcon: String, var bankCardList: List<BindBankCardInfo>,var custom_selected:Boolean=false) : Parcelable {

    // Identity is defined by payType and payTypeName only
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PayTypeListItem

        if (payType != other.payType) return false
        if (payTypeName != other.payTypeName) return false

        return true
    }

    override fun hashCode(): Int {
        // Uses the same two fields as equals, so equal items get equal hashes, as hash-based
        // collections require.
        var result = payType.hashCode()
        result = 31 * result + payTypeName.hashCode()
        return result
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(payType)
        parcel.writeString(payTypeName)
        parcel.writeString(payIcon)
        // The card count is written before the cards so the reader knows how many to read. For
        // example, two cards give the int 2 followed by two card records, and an empty list gives
        // just 0.
        parcel.writeInt(bankCardList.size)
        for (bankInfo in bankCardList){
            // Each card writes itself with BindBankCardInfo's own writeToParcel, which must match
            // what BindBankCardInfo.CREATOR reads.
            bankInfo.writeToParcel(parcel,flags)
        }
        // The Boolean is stored as the int 1 or 0 and read back as true when the value is not 0.
        parcel.writeInt(if (custom_selected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PayTypeListItem> {
        override fun createFromParcel(parcel: Parcel): PayTypeListItem {
            return PayTypeListItem(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    arrayListOf<BindBankCardInfo>().apply {
                        // Reads the count first, then builds that many cards with
                        // BindBankCardInfo.CREATOR. A count of 0 gives an empty list.
                        repeat(parcel.readInt()){
                            add(BindBankCardInfo.CREATOR.createFromParcel(parcel))
                        }
                    },
                    parcel.readInt()!=0)
        }

        override fun newArray(size: Int): Array<PayTypeListItem?> {
            return arrayOfNulls(size)
        }
    }
}
