// Stand-in for BannerViewPager (com.zhpan.bannerview, not served): a frame that hands its pages to a
// ViewPager2; no auto-play and no indicator.
package com.zhpan.bannerview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2

class BannerViewPager<T> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    fun interface OnPageClickListener {
        fun onPageClick(clickedView: View, position: Int)
    }

    private val viewPager = ViewPager2(context)
    private var bannerAdapter: BaseBannerAdapter<T>? = null
    private var lifecycle: Lifecycle? = null
    private var pageClickListener: OnPageClickListener? = null

    init {
        addView(viewPager, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /** The items shown, empty before create(). */
    val data: List<T> get() = bannerAdapter?.data ?: emptyList()

    fun setAdapter(adapter: BaseBannerAdapter<T>): BannerViewPager<T> {
        bannerAdapter = adapter
        return this
    }

    /** Kept only: the stand-in has no auto-play to pause and resume. */
    fun setLifecycleRegistry(lifecycle: Lifecycle): BannerViewPager<T> {
        this.lifecycle = lifecycle
        return this
    }

    fun setPageMargin(margin: Int): BannerViewPager<T> {
        viewPager.setPageTransformer(MarginPageTransformer(margin))
        return this
    }

    /** Width in px of the neighbouring pages that shows at each side. */
    fun setRevealWidth(revealWidth: Int): BannerViewPager<T> {
        (viewPager.getChildAt(0) as? RecyclerView)?.apply {
            setPadding(revealWidth, 0, revealWidth, 0)
            clipToPadding = false
        }
        return this
    }

    fun setOnPageClickListener(listener: OnPageClickListener): BannerViewPager<T> {
        pageClickListener = listener
        return this
    }

    fun create(data: List<T>?) {
        val adapter = bannerAdapter ?: throw IllegalStateException("call setAdapter() before create()")
        adapter.onPageClick = { view, position -> pageClickListener?.onPageClick(view, position) }
        adapter.setData(data)
        if (viewPager.adapter !== adapter) viewPager.adapter = adapter
    }
}
