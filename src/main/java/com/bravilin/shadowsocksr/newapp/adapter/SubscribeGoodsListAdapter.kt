/*
 * Binds each GoodslistData entry to an svip_select_item_layout cell. convert fixes the cell width,
 * splits the price string into a symbol and an amount, and fills in struck-through prices, the
 * name and the exchange text. It also toggles the hot badge views and picks selected or normal
 * backgrounds by comparing the row index with selectedPosition. Any accepted change to
 * selectedPosition rebinds every row, so the old and the new selection both redraw.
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

class SubscribeGoodsListAdapter : BaseQuickAdapter<GoodslistData, BaseViewHolder>(R.layout.svip_select_item_layout) {

    /**
     * Cell width is computed on first bind and then cached. For example, with a 1080 px screen,
     * dp_4 at 12 px and dp_12 at 36 px, (1080 - 96 - 72) / 2.6 ≈ 350.8, which toInt truncates to
     * 350.
     */
    private val ww by lazy {
        (ScreenUtils.getAppScreenWidth() -context.resources.getDimension(R.dimen.dp_4) * 8 -context.resources.getDimension(R.dimen.dp_12) *2 )/2.6
    }

    override fun convert(holder: BaseViewHolder, item: GoodslistData) {
        holder.getView<Space>(R.id.bg).layoutParams.width = ww.toInt()
        holder.setGone(R.id.price1, true)
        try {
            // Expects a symbol, then a space, then the amount: "$ 9.99" gives "$" and ["",
            // "9.99"], so db[1] is "9.99". Without that space db has one element, db[1] throws
            // after pricefh is set, and price, price1 and price2 keep the recycled view's text; an
            // empty string throws at once.
            val da = item.androidPricems.subSequence(0, 1)
            val db = item.androidPricems.subSequence(1, item.androidPricems.length).split(" ")
            holder.setText(R.id.pricefh, da)
            holder.setText(R.id.price, db[1])
            holder.setText(R.id.price1, item.hxjms.replace(" ", ""))
            holder.setText(R.id.price2, item.hxjms.replace(" ", ""))

        } catch (e: Exception) {
            e.printStackTrace()
        }
        holder.setText(R.id.pricesm, item.name)
        // Assigning replaces all paint flags, so strike-through becomes the only one.
        holder.getView<TextView>(R.id.price1).paint.flags = Paint.STRIKE_THRU_TEXT_FLAG

        holder.getView<TextView>(R.id.price2).paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        holder.setText(R.id.name, item.USDTOCNY)
        // Only is_hot == 1 shows the badge views; setVisible(false) hides them but keeps their
        // space, unlike setGone.
        if (item.is_hot == 1) {
            holder.setVisible(R.id.tjbg, true)
            holder.setVisible(R.id.j, true)
            holder.setVisible(R.id.space1, true)
        } else {
            holder.setVisible(R.id.tjbg, false)
            holder.setVisible(R.id.j, false)
            holder.setVisible(R.id.space1, false)
        }
        holder.setGone(R.id.group1, true)

        if (getItemPosition(item) == selectedPosition) {
            //选中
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
            // Indexes at or beyond itemCount are dropped with no refresh; with 3 items, setting 3
            // keeps the old value.
            if (value >= itemCount) {
                return
            }
            field = value
            notifyDataSetChanged()
        }

}
