/*
 * Binds GoodslistData entries into the same svip_select_item_layout, sized for two cells per
 * screen width. convert hides group2 and name, shows tips in name1 and the exchange text in sm,
 * parses the price string, and shows the tjbg badge for vip entries. The row whose index equals
 * selectedPosition gets the selected top and bottom backgrounds. Changing selectedPosition rebinds
 * all rows.
 */
package com.bravilin.shadowsocksr.newapp.adapter

import android.graphics.Paint
import android.widget.ImageView
import android.widget.Space
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources

import com.bravilin.shadowsocksr.R
import com.bravilin.shadowsocksr.newapp.data.GoodslistData
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SubscribeGoodsListTopAdapter : BaseQuickAdapter<GoodslistData, BaseViewHolder>(R.layout.svip_select_item_layout) {

    /**
     * Two cells share the width left after three dp_12 gaps. For example, (1080 - 3 × 36) / 2 =
     * 486 px with a 1080 px screen and dp_12 at 36 px; the value is cached after first bind.
     */
    private val ww by lazy {
        (ScreenUtils.getAppScreenWidth() -context.resources.getDimension(R.dimen.dp_12) *3 )/2f
    }

    override fun convert(holder: BaseViewHolder, item: GoodslistData) {
        holder.getView<Space>(R.id.bg).layoutParams.width = ww.toInt()
        holder.setGone(R.id.group2, true)
        holder.setGone(R.id.name, true)
        holder.setVisible(R.id.name1, true)

        try {
            // "$ 9.99" yields "$" and the amount "9.99". Input with no space after the first
            // character throws at db[1]; the catch only logs it, so price, price1 and price2 are
            // not set on this bind.
            val da = item.androidPricems.subSequence(0, 1)
            val db = item.androidPricems.subSequence(1, item.androidPricems.length).split(" ")
            holder.setText(R.id.pricefh, da)
            holder.setText(R.id.price, db[1])
            holder.setText(R.id.price1, item.hxjms.replace(" ", ""))
            holder.setText(R.id.price2, item.hxjms.replace(" ", ""))
        } catch (e: Exception) {
            e.printStackTrace()
        }

        holder.getView<TextView>(R.id.price1).paint.flags = Paint.STRIKE_THRU_TEXT_FLAG

        holder.getView<TextView>(R.id.price2).paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        holder.setText(R.id.sm, item.USDTOCNY)
        holder.setText(R.id.name1, item.tips)
        holder.setText(R.id.pricesm, item.name)
        // setVisible(false) hides the badge but keeps its space, so non-vip cells keep the same
        // layout.
        holder.setVisible(R.id.tjbg, item.is_vip == 1)

        if (getItemPosition(item) == selectedPosition) {
            //选中状态
            holder.getView<ImageView>(R.id.top_bg)?.let {
                val selectItem = AppCompatResources.getDrawable(context,R.drawable.svip_item_select_item_bg)
                it.background = selectItem
            }
            holder.getView<ImageView>(R.id.bottom_bg)?.let {
                val selectItem = AppCompatResources.getDrawable(context,R.drawable.svip_item_bottum_select_item_bg)
                it.background = selectItem
            }
        }else{
            //正常状态
            holder.getView<ImageView>(R.id.top_bg)?.let {
                val selectItem = AppCompatResources.getDrawable(context,R.drawable.svip_item_normal_select_item_bg)
                it.background = selectItem
            }
            holder.getView<ImageView>(R.id.bottom_bg)?.let {
                val selectItem = AppCompatResources.getDrawable(context,R.drawable.svip_item_bottum_item_bg)
                it.background = selectItem
            }
        }

    }

    /**
     * 默认为 -1，
     * 注意此处并没有判断下限
     */
    var selectedPosition: Int = -1
        set(value) {
            // Values at or above itemCount are ignored and cause no refresh.
            if (value >= itemCount) {
                return
            }
            field = value
            notifyDataSetChanged()
        }

}
