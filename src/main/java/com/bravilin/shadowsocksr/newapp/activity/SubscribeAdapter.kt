/*
 * List adapter for subscription options that puts each option's name, desc and day count into an
 * item_subscribe row. The row at selectedPosition gets the selected background and every other row
 * gets the normal one. getView reads selectedPosition on every call, so a changed selection shows
 * once the rows are redrawn.
 */
package com.bravilin.shadowsocksr.newapp.activity

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import com.bravilin.shadowsocksr.R
import com.bravilin.shadowsocksr.newapp.data.SubscribeType

class SubscribeAdapter(var datas: List<SubscribeType>, var context: Context) : BaseAdapter() {
    /**
     * The setter ignores values at or past the end: with 3 options, setting 3 keeps the old value.
     * Negative values are stored, and then no row is highlighted.
     */
    var selectedPosition = 0
        set(value) {
            if (value >= datas.size) {
                return
            }
            field = value
        }

    override fun getCount(): Int {
        return datas.size
    }

    /**
     * This returns the index itself, not the SubscribeType at that index.
     */
    override fun getItem(position: Int): Any {
        return position
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // Recycled row views are reused, and a new row is inflated without a parent.
        val view =
            convertView ?: LayoutInflater.from(context)
                .inflate(R.layout.item_subscribe, null)
        val tvName = view.findViewById<TextView>(R.id.tvName)
        val tvPrice = view.findViewById<TextView>(R.id.tvPrice)
        val tvDuration = view.findViewById<TextView>(R.id.tvDuration)
        // Both branches set a background because a recycled view still carries the background from
        // its previous position.
        if (position == selectedPosition) {
            view.setBackground(
                AppCompatResources.getDrawable(
                    context,
                    R.drawable.subscribe_bg_sel
                )
            )
        } else {
            view.setBackground(
                AppCompatResources.getDrawable(
                    context,
                    R.drawable.subscribe_bg_nor
                )
            )
        }

        // The safe calls skip any text view the layout does not contain.
        tvName?.text = datas[position].name
        tvPrice?.text = datas[position].desc
        // The day count is followed by "天", so 30 days is shown as "30天".
        tvDuration?.text = "${datas[position].days}天"

        return view
    }
}
