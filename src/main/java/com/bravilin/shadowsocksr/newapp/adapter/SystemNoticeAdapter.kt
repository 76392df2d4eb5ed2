/*
 * Lists system notices, binding the add time, title and HTML-formatted summary to each row, and
 * shows a dot only on unread notices.
 */
package com.bravilin.shadowsocksr.newapp.adapter

import android.text.Html

import com.bravilin.shadowsocksr.R
import com.bravilin.shadowsocksr.newapp.data.NoticeEntity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SystemNoticeAdapter( data:MutableList<NoticeEntity>):BaseQuickAdapter<NoticeEntity,BaseViewHolder>(R.layout.item_system_notice_layout,data){

    override fun convert(holder: BaseViewHolder, item: NoticeEntity) {
        holder.setText(R.id.tvAddTime,item.created_at)
            .setText(R.id.tvTitle,item.title)
            .setText(R.id.tvContent,Html.fromHtml(item.summary?:""))
        if (item.is_read){
            holder.setVisible(R.id.tvReadDot,false)
        }else{
            holder.setVisible(R.id.tvReadDot,true)
        }

    }
}
