/*
 * Shows countries as expandable rows, each holding a nested AppNodeAdapter list of that country's
 * nodes. Binding a row rebuilds its inner list, preselects the node whose name matches appNode,
 * and sends taps on nodes the user's VIP level allows to onItemClick. lastAdapter remembers which
 * inner list holds the highlight, so picking a node in another country clears the earlier one.
 */
package com.bravilin.shadowsocksr.newapp.adapter

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bravilin.shadowsocksr.R
import com.bravilin.shadowsocksr.ShadowsocksApplication
import com.bravilin.shadowsocksr.newapp.data.AppNode
import com.bravilin.shadowsocksr.newapp.data.CountryNode
import com.bravilin.shadowsocksr.newapp.data.User
import com.bravilin.shadowsocksr.newapp.data.userInfo
import com.bravilin.shadowsocksr.newapp.ext.loadImg
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import me.hgj.mvvmhelper.ext.clickNoRepeat
import me.hgj.mvvmhelper.ext.logE
import me.hgj.mvvmhelper.ext.vertical
import me.hgj.mvvmhelper.ext.visibleOrGone

class NodeAdapter(var isAuto: Boolean = true,  var appNode: AppNode?, var onItemClick:(appNode:AppNode) -> Unit) : BaseQuickAdapter<CountryNode, BaseViewHolder>(R.layout.layout_node_item) {
    var selectPosition = -1
    var lastAdapter :AppNodeAdapter? = null
    override fun convert(holder: BaseViewHolder, item: CountryNode) {
        holder.getView<ImageView>(R.id.ivCountryFlag).loadImg(item.getFlag())
        holder.getView<ImageView>(R.id.imageView3).setImageResource(if (item.expand) R.mipmap.arrow_up
        else R.mipmap.arrow_down)
        holder.setText(R.id.node_name,item.country_name)
        // A new inner adapter is built on every bind, so expanding or collapsing a row, which
        // rebinds it, reruns the preselection below.
        val nodeAdapter = AppNodeAdapter(ShadowsocksApplication.isAutoNode()).apply {
            setOnItemClickListener { adapter, view, position ->
                val data = adapter.getItem(position) as AppNode
                // nodes above the user's VIP level cannot be selected
                if (data.vipType > User.userInfo?.vipType!!)
                    return@setOnItemClickListener
                onItemClick(data)
                // The old list's highlight is cleared before this list becomes lastAdapter;
                // clicking again in the same list simply overwrites the cleared position.
                lastAdapter?.setPosition(-1)
                lastAdapter = this
                setPosition(position)
            }
            setList(item.nodes)
            // indexOfFirst returns -1 when no node name matches, leaving nothing highlighted in
            // this list.
            setPosition(item.nodes.indexOfFirst { it.name== appNode?.name })
            if (selectPosition >= 0) lastAdapter = this
            ("currnode: "+ appNode?.name +" ").logE()
        }
        holder.getView<RecyclerView>(R.id.node2).vertical().adapter = nodeAdapter
        holder.getView<View>(R.id.node2).visibleOrGone(item.expand)
        holder.getView<View>(R.id.ll).clickNoRepeat {
            // notifyItemChanged rebinds the row, which shows or hides the node list and flips the
            // arrow icon.
            item.expand = !item.expand
            notifyItemChanged(holder.adapterPosition)
        }

    }
    fun setPosition(position: Int) {
        this.selectPosition = position
        notifyDataSetChanged()
    }
    fun setAutoNode(auto: Boolean) {
        this.isAuto = auto
        // Switching to auto mode drops the manual selection; switching it off keeps the current
        // index.
        if (auto) {
            selectPosition = -1
        }
        notifyDataSetChanged()
    }
}
