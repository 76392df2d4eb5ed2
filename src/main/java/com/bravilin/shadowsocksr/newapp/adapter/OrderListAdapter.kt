/*
 * Binds order records to list rows, showing number, time and amount behind fixed Chinese labels,
 * plus the status text. The status is drawn in the accent colour only when it equals "待支付"
 * (awaiting payment), and grey for every other value.
 */
package com.bravilin.shadowsocksr.newapp.adapter

import com.bravilin.shadowsocksr.R
import com.bravilin.shadowsocksr.newapp.data.OrderListItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import me.hgj.mvvmhelper.ext.getColorExt

class OrderListAdapter(var datas:MutableList<OrderListItem>) :BaseQuickAdapter<OrderListItem, BaseViewHolder>(R.layout.item_order_list,datas){
    override fun convert(holder: BaseViewHolder, item: OrderListItem) {
        holder.setText(R.id.mTvOrderNum,"订单号:${item.orderNum}")
        holder.setText(R.id.mTvOrderTime,"时间:${item.orderTime}")
        holder.setText(R.id.mTvAmount,"金额:${item.orderAmount}美元")
        holder.setText(R.id.mTvOrderStatus,item.orderStatus)
        // Exact string match, so any other status wording stays grey.
        if (item.orderStatus == "待支付"){
            holder.setTextColor(R.id.mTvOrderStatus, R.color._eb5d2a.getColorExt())
        }else{
            holder.setTextColor(R.id.mTvOrderStatus, R.color.colorBlackGry6.getColorExt())
        }
    }
}
