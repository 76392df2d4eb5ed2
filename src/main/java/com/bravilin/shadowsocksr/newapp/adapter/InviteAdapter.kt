/*
 * Shows invite history rows with the invited user's avatar, name and gift duration text. The
 * avatar path is resolved against NetUrl.BASE_URL when it is not an https link.
 */
package com.bravilin.shadowsocksr.newapp.adapter

import android.widget.ImageView

import com.bravilin.shadowsocksr.R
import com.bravilin.shadowsocksr.newapp.api.NetUrl
import com.bravilin.shadowsocksr.newapp.data.InviteListData
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class InviteAdapter :BaseQuickAdapter<InviteListData,BaseViewHolder>(R.layout.user_share_history_item_layout,null) {
    override fun convert(holder: BaseViewHolder, item: InviteListData) {
        var icon = item.header
        // A relative path like "/h/1.png" becomes BASE_URL + "/h/1.png". A null header gives
        // BASE_URL followed by "null".
        if (item.header?.contains("https://") != true) {
            if (item.header?.contains("https://") != true) {
                icon = NetUrl.BASE_URL + item.header
            }
        }
        // No error image is set here, unlike the recommendation adapters.
        Glide.with(context)
            .load(icon)
            .into(holder.getView(R.id.icon))
        holder.setText(R.id.name,item.username)
        holder.setText(R.id.time,item.gift_duration)
    }
}
