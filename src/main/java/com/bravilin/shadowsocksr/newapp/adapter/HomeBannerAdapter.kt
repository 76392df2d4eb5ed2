/*
 * Feeds home-screen banner pages. It inflates layout_home_banner for every view type and loads
 * each entry's picture into banner_img through loadImg.
 */
package com.bravilin.shadowsocksr.newapp.adapter

import android.widget.ImageView

import com.bravilin.shadowsocksr.R
import com.bravilin.shadowsocksr.newapp.data.BannerEntity
import com.bravilin.shadowsocksr.newapp.ext.loadImg
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class HomeBannerAdapter : BaseBannerAdapter<BannerEntity>() {
    override fun bindData(
        holder: BaseViewHolder<BannerEntity>?,
        data: BannerEntity?,
        position: Int,
        pageSize: Int
    ) {
        // A null holder or entry makes the call return without binding, so the page keeps whatever
        // it showed before.
        holder?:return
        data?:return
        val bannerImg = holder.findViewById<ImageView>(R.id.banner_img)
        bannerImg.loadImg(data.picture)
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.layout_home_banner
    }
}
