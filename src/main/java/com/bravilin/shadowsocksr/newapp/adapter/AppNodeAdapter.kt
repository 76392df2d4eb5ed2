/*
 * Lists proxy nodes with a check icon and a VIP label, and tracks one chosen row in
 * selectPosition. Callers choose a row with setPosition or toggle automatic choice with
 * setAutoNode, and both redraw the whole list. Each row that is not chosen gets its icon by
 * comparing the node's vipType with the user's level.
 */
package com.bravilin.shadowsocksr.newapp.adapter

import com.bravilin.shadowsocksr.R
import com.bravilin.shadowsocksr.newapp.data.AppNode
import com.bravilin.shadowsocksr.newapp.data.User
import com.bravilin.shadowsocksr.newapp.data.userInfo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class AppNodeAdapter(var isAuto:Boolean = true) :BaseQuickAdapter<AppNode, BaseViewHolder>(
    R.layout.layout_node_item2
) {
    /**
     * -1 means no row is chosen, because no adapter position equals it.
     */
    var selectPosition = -1
    /**
     * The level is read once on first use and then kept, so later changes to the user's level are
     * not seen here. A missing user counts as 0.
     */
    private val vip_type by lazy {
        User.userInfo?.vipType ?: 0
    }
    override fun convert(holder: BaseViewHolder, item: AppNode) {
        selectPosition?.let {
            if (holder.absoluteAdapterPosition!=it){
                // A node that needs a higher level than the user has gets the not-select icon. For
                // example, node level 2 with user level 1 gets it, while an equal or lower level
                // gets the normal icon.
                if (item.vipType>vip_type){
                    holder.setImageResource(R.id.node_check,R.drawable.node_item_not_select)
                }else{
                    holder.setImageResource(R.id.node_check,R.drawable.icon_node_normal)
                }
            }else{
                holder.setImageResource(R.id.node_check,R.drawable.icon_node_check)
            }
        }
        holder.setText(R.id.node_name,item.name)
        // Only "vip" and "svip" are shown as they are. Any other value clears the label, so a
        // recycled row keeps no old text.
        if (item.vip_type.equals("vip")){
            holder.setText(R.id.node_vip,item.vip_type)
        }else if (item.vip_type.equals("svip")){
            holder.setText(R.id.node_vip,item.vip_type)
        }else{
            holder.setText(R.id.node_vip,"")
        }
    }

    fun setPosition(position: Int){
        selectPosition = position
        notifyDataSetChanged()
    }

    fun setAutoNode(auto:Boolean){
        isAuto = auto
        // Turning auto on drops the manual choice. Turning it off keeps selectPosition as it was.
        if (auto)selectPosition = -1
        notifyDataSetChanged()
    }
}
