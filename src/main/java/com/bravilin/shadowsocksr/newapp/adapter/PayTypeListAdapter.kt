/*
 * Lists payment methods as a single-choice list: each row shows an icon loaded with Glide and a
 * name whose selected state follows custom_selected. A tap clears the flag on every item, sets it
 * on the tapped one, redraws all rows and then reports the tap to the callback registered with
 * setOnItemClickCallBack.
 */
package com.bravilin.shadowsocksr.newapp.adapter

import android.widget.ImageView
import android.widget.TextView
import com.bravilin.shadowsocksr.R
import com.bravilin.shadowsocksr.newapp.data.PayTypeListItem
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class PayTypeListAdapter(var datas:MutableList<PayTypeListItem>) :BaseQuickAdapter<PayTypeListItem, BaseViewHolder>(R.layout.item_pay_type_list_layout,datas){

    private var mCallBack: OnItemClickCallBack? = null

    interface OnItemClickCallBack {
        fun onItemClick(position: Int, item: PayTypeListItem)
    }

    override fun convert(holder: BaseViewHolder, item: PayTypeListItem) {
        holder.getView<TextView>(R.id.mTvPayTypeName).isSelected = item.custom_selected
        Glide.with(holder.getView<ImageView>(R.id.mIvPayLogo))
            .load(item.payIcon)
            .error(R.color._f5f5f5).into(holder.getView<ImageView>(R.id.mIvPayLogo))
        holder.setText(R.id.mTvPayTypeName,item.payTypeName)
        holder.itemView.setOnClickListener {
            for (data in data) {
                data.custom_selected = false
            }
            item.custom_selected = true
            notifyItemRangeChanged(0,data.size)
            // bindingAdapterPosition is read at click time, so it gives the row's current place.
            mCallBack?.onItemClick(holder.bindingAdapterPosition,item)
        }
    }

    fun setOnItemClickCallBack(callback: OnItemClickCallBack?) {
        mCallBack = callback
    }

}
