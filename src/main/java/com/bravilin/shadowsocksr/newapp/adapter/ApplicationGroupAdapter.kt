/*
 * Shows a mixed list of recommendation entries: itemType 1 rows are group headers with only a
 * title, and itemType 0 rows are apps with a title and an icon. Relative icon paths are joined to
 * NetUrl.BASE_URL before Glide loads them, and a failed load shows a flat color.
 */
package com.bravilin.shadowsocksr.newapp.adapter

import android.view.View
import android.widget.ImageView

import com.bravilin.shadowsocksr.R
import com.bravilin.shadowsocksr.newapp.api.NetUrl
import com.bravilin.shadowsocksr.newapp.data.ApplicaionTj
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ApplicationGroupAdapter(data: MutableList<ApplicaionTj>?) :
    BaseMultiItemQuickAdapter<ApplicaionTj, BaseViewHolder>(data) {
    init {
        // These type numbers must match the values convert switches on, so that each row gets the
        // layout holding the views it sets.
        addItemType(1,R.layout.application_tj_item_group_layout)
        addItemType(0,R.layout.application_tj_item_layout)
    }

    override fun convert(holder: BaseViewHolder, item: ApplicaionTj) {
        when(item.itemType){
            0->{
                holder.setText(R.id.title,item.name)
                var icon = item.icon
                if (item.icon?.contains("https://") != true){
                    if (item.icon?.contains("https://") != true){
                        icon = NetUrl.BASE_URL+item.icon
                    }
                }
               
                // Passing the icon view to Glide ties the request to the screen that holds that
                // view.
                Glide.with(holder.getView<View>(R.id.icon))
                    .load(icon)
                    .error(R.color._f5f5f5)
                    .into(holder.getView<ImageView>(R.id.icon))
            }
            1->{
                holder.setText(R.id.title,item.name)
            }
        }
    }
}
