/*
 * Shows subscription benefits as rows with a Glide-loaded logo and a name; the list starts empty
 * and is filled later through the base adapter.
 */
package com.bravilin.shadowsocksr.newapp.adapter

import android.widget.ImageView
import com.bravilin.shadowsocksr.R
import com.bravilin.shadowsocksr.newapp.api.NetUrl
import com.bravilin.shadowsocksr.newapp.data.EquityData
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SubscribeEquityAdapter : BaseQuickAdapter<EquityData,BaseViewHolder>(R.layout.subscribe_equity_item_layout, null) {
    override fun convert(holder: BaseViewHolder, item: EquityData) {
        var icon = item.icon
        // relative icon paths are resolved against the API base URL
        if (item.icon?.contains("https://") != true){
            if (item.icon?.contains("https://") != true){
                icon = NetUrl.BASE_URL + item.icon
            }
        }
        Glide.with(context).load(icon).into(holder.getView<ImageView>(R.id.logo))
        holder.setText(R.id.title,item.name)
    }
}
