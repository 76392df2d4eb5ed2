package com.bravilin.shadowsocksr.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Equal gaps of [spacing] px between the cells of a grid of [spanCount] columns (and around it with
 * [includeEdge]): each column gives up the same share of its width.
 */
class GridSpaceItemDecoration(private val spanCount: Int, private val spacing: Int, private val includeEdge: Boolean) :
    RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val column = position % spanCount
        setColumnOffsets(outRect, column, column, spanCount, spacing, includeEdge)
        if (includeEdge) {
            if (position < spanCount) outRect.top = spacing
            outRect.bottom = spacing
        } else {
            if (position >= spanCount) outRect.top = spacing
        }
    }

    companion object {
        /** left and right of a cell from [first] to [last] column of [spans]: each column gives up the same share */
        fun setColumnOffsets(outRect: Rect, first: Int, last: Int, spans: Int, spacing: Int, includeEdge: Boolean) {
            if (includeEdge) {
                outRect.left = spacing - first * spacing / spans
                outRect.right = (last + 1) * spacing / spans
            } else {
                outRect.left = first * spacing / spans
                outRect.right = spacing - (last + 1) * spacing / spans
            }
        }
    }
}
