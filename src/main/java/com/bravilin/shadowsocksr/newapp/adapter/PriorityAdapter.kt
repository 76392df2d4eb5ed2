/*
 * Shows nodes with a flag image, a name and the mm text, highlighting the row whose adapter
 * position equals prePosition, which is 0 unless the second constructor sets it.
 */
package com.bravilin.shadowsocksr.newapp.adapter

import android.widget.ImageView
import com.bravilin.shadowsocksr.R
import com.bravilin.shadowsocksr.newapp.data.AppNode
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class PriorityAdapter : BaseQuickAdapter<AppNode, BaseViewHolder> {
    var prePosition = 0
    constructor(data: MutableList<AppNode>?) : super(R.layout.item_node, data)
    constructor(data: MutableList<AppNode>?, prePosition: Int) : this(data) {
        this.prePosition = prePosition
    }

    override fun convert(holder: BaseViewHolder, item: AppNode) {

        Glide.with(context)
            .load(item.flags)
            .centerCrop()
            .into(holder.getView<ImageView>(R.id.item_node_image))
        holder.setText(R.id.item_node_text,item.name)
        holder.setText(R.id.item_node_mm,item.mm)
        // Setting prePosition alone does not redraw; with prePosition 2, row 2 shows as selected
        // only once the caller notifies the adapter and rows rebind.
        holder.itemView.isSelected = prePosition == holder.adapterPosition
    }
}
