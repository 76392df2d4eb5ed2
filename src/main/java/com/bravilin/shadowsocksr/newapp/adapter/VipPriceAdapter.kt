/*
 * Renders VIP price rows where checkState is the only bound state, choosing a checked or unchecked
 * background for priceContainer.
 */
package com.bravilin.shadowsocksr.newapp.adapter

import androidx.constraintlayout.widget.ConstraintLayout

import com.bravilin.shadowsocksr.R
import com.bravilin.shadowsocksr.newapp.data.VipPriceEntity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class VipPriceAdapter(data: MutableList<VipPriceEntity>): BaseQuickAdapter<VipPriceEntity, BaseViewHolder>(R.layout.item_vip_price_layout, data){

    override fun convert(holder: BaseViewHolder, item: VipPriceEntity) {
        val priceContainer = holder.getView<ConstraintLayout>(R.id.priceContainer)
        // The background changes only on rebind, so callers must update checkState and notify the
        // adapter for it to switch.
        if (item.checkState){
            priceContainer?.setBackgroundResource(R.drawable.bg_check_price)
        }else{
            priceContainer?.setBackgroundResource(R.drawable.bg_not_chek_price)
        }

    }

}
