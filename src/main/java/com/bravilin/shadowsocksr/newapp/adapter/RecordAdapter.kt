/*
 * Binds RecordModel rows with user name, number, date and type, colouring the type in the accent
 * colour only when it is "待审核" (pending review), and grey otherwise.
 */
package com.bravilin.shadowsocksr.newapp.adapter

import com.bravilin.shadowsocksr.R
import com.bravilin.shadowsocksr.newapp.data.RecordModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import me.hgj.mvvmhelper.ext.getColorExt

class RecordAdapter(var datas:MutableList<RecordModel>,var recordType: RecordType) :
    BaseQuickAdapter<RecordModel, BaseViewHolder>(R.layout.item_record, datas) {
    override fun convert(holder: BaseViewHolder, item: RecordModel) {
        holder.setText(R.id.tvUserName, item.userName)
            .setText(R.id.tvNum, item.num)
            .setText(R.id.tvDate, item.date)
            .setText(R.id.tvType, item.type)

        if (item.type == "待审核") {
            holder.setTextColor(R.id.tvType, R.color._eb5d2a.getColorExt())
        } else {
            holder.setTextColor(R.id.tvType, R.color.colorBlackGry6.getColorExt())
        }
    }

    /**
     * The count is read directly from datas, the same list handed to the base adapter.
     */
    override fun getItemCount(): Int {
        return datas.size
    }

    /**
     * Kinds of record list, earnings or withdrawals, given to the adapter as recordType.
     */
    enum class RecordType {
        Profit,
        WithdrawOut
    }


}
