// Stand-in for MvvmHelper (me.hgj.mvvmhelper, not served): the spacing that divider {} puts between
// list items (below each item, or right of it, or both on a grid); with includeVisible also before the
// first and after the last item.
package me.hgj.mvvmhelper.util.decoration

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class DefaultDecoration(private val context: Context) : RecyclerView.ItemDecoration() {
    private var size = 1
    private var orientation = DividerOrientation.HORIZONTAL
    private var includeVisible = false

    /** the spacing, in dp when [dp], else in pixels */
    fun setDivider(width: Int = 1, dp: Boolean = false) {
        size = if (dp) (width * context.resources.displayMetrics.density + 0.5f).toInt() else width
    }

    fun setOrientation(orientation: DividerOrientation) {
        this.orientation = orientation
    }

    fun setIncludeVisible(includeVisible: Boolean) {
        this.includeVisible = includeVisible
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val last = position == (parent.adapter?.itemCount ?: 0) - 1
        val after = if (!last || includeVisible) size else 0
        val before = if (position == 0 && includeVisible) size else 0
        when (orientation) {
            DividerOrientation.VERTICAL -> outRect.set(0, before, 0, after)
            DividerOrientation.HORIZONTAL -> outRect.set(before, 0, after, 0)
            DividerOrientation.GRID -> outRect.set(0, 0, size, size)
        }
    }
}
