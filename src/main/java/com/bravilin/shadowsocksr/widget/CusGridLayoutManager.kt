package com.bravilin.shadowsocksr.widget

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

/** A grid that does not scroll by itself: it sits in a scrolling page, which scrolls it. */
class CusGridLayoutManager(context: Context, spanCount: Int) : GridLayoutManager(context, spanCount) {
    override fun canScrollVertically(): Boolean = false
}
