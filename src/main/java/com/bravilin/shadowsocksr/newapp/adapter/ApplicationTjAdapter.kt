package com.bravilin.shadowsocksr.newapp.adapter

import android.view.View
import android.widget.ImageView

import com.bravilin.shadowsocksr.R
import com.bravilin.shadowsocksr.newapp.api.NetUrl
import com.bravilin.shadowsocksr.newapp.data.ApplicaionTj
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ApplicationTjAdapter(data: MutableList<ApplicaionTj>? = null) :
    BaseQuickAdapter<ApplicaionTj, BaseViewHolder>(
        R.layout.application_tj_item_layout,
        data
    ) {
    override fun convert(holder: BaseViewHolder, item: ApplicaionTj) {
        holder.setText(R.id.title, item.name)
        var icon = item.icon
        // A path like "/i/x.png" becomes BASE_URL + "/i/x.png", while full https links pass
        // through unchanged.
        if (item.icon?.contains("https://") != true) {
            if (item.icon?.contains("https://") != true) {
                icon = NetUrl.BASE_URL + item.icon
            }
        }

        Glide.with(holder.getView<View>(R.id.icon))
            .load(icon)
            .error(R.color._f5f5f5)
            .into(holder.getView<ImageView>(R.id.icon))
    }
}
