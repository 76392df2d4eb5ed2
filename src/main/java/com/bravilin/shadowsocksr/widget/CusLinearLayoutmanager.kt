package com.bravilin.shadowsocksr.widget

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/** A list that does not scroll vertically by itself: it sits in a scrolling page, which scrolls it. */
class CusLinearLayoutmanager(context: Context, orientation: Int, reverse: Boolean) :
    LinearLayoutManager(context, orientation, reverse) {
    override fun canScrollVertically(): Boolean = false
}
