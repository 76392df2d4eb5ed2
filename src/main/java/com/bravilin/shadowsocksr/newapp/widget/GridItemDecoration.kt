package com.bravilin.shadowsocksr.newapp.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bravilin.shadowsocksr.widget.GridSpaceItemDecoration.Companion.setColumnOffsets
import com.zhixinhuixue.library.common.ext.dp

/**
 * Even spacing (in dp) between the cells of a grid; a spanCount of 0 takes the spans from the
 * grid's layout manager, so rows that span the whole width get no inner spacing.
 */
class GridItemDecoration(private val spanCount: Int, spacing: Int, private val includeEdge: Boolean) :
    RecyclerView.ItemDecoration() {
    private val spacing = spacing.dp

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val params = view.layoutParams as? GridLayoutManager.LayoutParams ?: return
        val spans = if (spanCount > 0) spanCount else (parent.layoutManager as GridLayoutManager).spanCount
        val column = params.spanIndex
        setColumnOffsets(outRect, column, column + params.spanSize - 1, spans, spacing, includeEdge)
        outRect.bottom = spacing
    }
}
