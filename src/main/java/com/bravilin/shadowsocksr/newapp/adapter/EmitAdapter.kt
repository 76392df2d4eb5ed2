/*
 * Binds app entries into item_layout_emit rows with a Glide logo, title, author and an action
 * button. The binding is the same as AppAdapter's and only the layout differs: the button is
 * styled from the entry's package name and labelled from ShadowsocksApplication.emitApp.
 */
package com.bravilin.shadowsocksr.newapp.adapter

import android.widget.ImageView
import android.widget.TextView

import com.bravilin.shadowsocksr.R
import com.bravilin.shadowsocksr.ShadowsocksApplication
import com.bravilin.shadowsocksr.newapp.data.AppEntity
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class EmitAdapter : BaseQuickAdapter<AppEntity,BaseViewHolder>(
    R.layout.item_layout_emit,
    null) {
    init {
        // Taps on app_emit reach the host's child-click listener only because the button is
        // registered here.
        addChildClickViewIds(R.id.app_emit)
    }
    override fun convert(holder: BaseViewHolder, item: AppEntity) {
        Glide.with(context).load(item.logo).into(holder.getView(R.id.app_logo))
        holder.setText(R.id.app_name,item.title)
        holder.setText(R.id.app_tag,item.author)
        val emitBtn = holder.getView<TextView>(R.id.app_emit)
        // The button is selected only when a package name is present, which is the installed case.
        if (item.packageName.isNullOrEmpty()){
            emitBtn.isSelected = false
        }else{
            emitBtn.isSelected = true
        }
        // With no emitApp, every installed row reads "加速". With one set, the row whose package
        // equals emitApp's reads "加速中" and the rest read "加速". Rows without a package always read
        // "未安装".
        emitBtn.text = if (ShadowsocksApplication.emitApp == null) {
            if (item.packageName.isNullOrEmpty()) "未安装" else "加速"
        } else {
            if (item.packageName.isNullOrEmpty()) "未安装" else if (ShadowsocksApplication.emitApp?.packageName == item.packageName) "加速中" else "加速"
        }
    }
}
