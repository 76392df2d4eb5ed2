// Stand-in for BannerViewPager (com.zhpan.bannerview, not served): the adapter of the banner pages,
// one page per item, each inflated from getLayoutId(viewType).
package com.zhpan.bannerview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

abstract class BaseBannerAdapter<T> : RecyclerView.Adapter<BaseViewHolder<T>>() {

    private val items = ArrayList<T>()
    internal var onPageClick: ((View, Int) -> Unit)? = null

    val data: List<T> get() = items

    fun setData(list: List<T>?) {
        items.clear()
        list?.let { items.addAll(it) }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<T> =
        BaseViewHolder(LayoutInflater.from(parent.context).inflate(getLayoutId(viewType), parent, false))

    override fun onBindViewHolder(holder: BaseViewHolder<T>, position: Int) {
        bindData(holder, items[position], position, items.size)
        holder.itemView.setOnClickListener { onPageClick?.invoke(it, holder.bindingAdapterPosition) }
    }

    /**
     * One page per item with no looping, while BannerViewPager by default repeats the pages
     * endlessly through a larger count.
     */
    override fun getItemCount(): Int = items.size

    protected abstract fun bindData(holder: BaseViewHolder<T>?, data: T?, position: Int, pageSize: Int)

    abstract fun getLayoutId(viewType: Int): Int
}
