/*
 * Lists referral records, with each row showing the user name and the first word of the creation
 * time.
 */
package com.bravilin.shadowsocksr.newapp.adapter

import com.bravilin.shadowsocksr.R
import com.bravilin.shadowsocksr.newapp.data.IntroduceModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class IntroduceAdapter(data: MutableList<IntroduceModel>) :BaseQuickAdapter<IntroduceModel, BaseViewHolder>(R.layout.item_introduce_record,data){
    override fun convert(holder: BaseViewHolder, item: IntroduceModel) {
        // Only the text before the first space is kept, so "A B" shows "A". A value with no space
        // is shown whole.
        holder.setText(R.id.tvUserName,item.username)
            .setText(R.id.tvDate,item.created_at.split(" ")[0])
    }
}
