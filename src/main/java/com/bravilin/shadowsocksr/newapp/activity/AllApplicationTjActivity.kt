/*
 * Shows a four-column grid of application links, grouped under full-width heading rows. initView
 * flattens the groups passed in the intent into one list, with each heading followed by its links,
 * and gives it to the adapter. The span lookup reads each item's itemType back from that adapter
 * to set the item's width. A tap on any row opens WebActivity with that row's name and link_url.
 */
package com.bravilin.shadowsocksr.newapp.activity

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.bravilin.shadowsocksr.databinding.ApplicationTjAllLayoutBinding
import com.bravilin.shadowsocksr.newapp.adapter.ApplicationGroupAdapter
import com.bravilin.shadowsocksr.newapp.base.BaseKtxActivity
import com.bravilin.shadowsocksr.newapp.data.ApplicaionGroup
import com.bravilin.shadowsocksr.newapp.data.ApplicaionTj
import com.bravilin.shadowsocksr.newapp.viewmodel.UserViewModel
import com.bravilin.shadowsocksr.newapp.widget.GridItemDecoration
import com.gyf.immersionbar.ImmersionBar

class AllApplicationTjActivity :
    BaseKtxActivity<UserViewModel, ApplicationTjAllLayoutBinding>() {

    private val tjAdapter by lazy { ApplicationGroupAdapter(null) }
    /**
     * The span lookup reads spanCount from here, so headings stay one full row wide even if the
     * column count changes.
     */
    private val gridLayoutManager by lazy { GridLayoutManager(this, 4) }

    /**
     * Gives a width to each adapter position. For example, with a group of 5 links, the heading
     * takes a whole row, 4 links fill the next row, and the fifth starts a row of its own.
     */
    inner class spanner : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
            // Rows with itemType 1 are group headers.
            return if (tjAdapter.getItem(position).itemType==1){
                //占用整行
                gridLayoutManager.spanCount
            }else{
                //占用一列
                1
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The lookup must be attached before the manager is given to the RecyclerView, so the
        // first layout already uses full-width headings.
        gridLayoutManager.spanSizeLookup = spanner()
        mBind.alltj.layoutManager = gridLayoutManager
        mBind.alltj.addItemDecoration(
            GridItemDecoration(
                0, 4, false
            )
        )
        mBind.alltj.adapter = tjAdapter
        tjAdapter.setOnItemClickListener { adapter, view, position ->
            WebActivity.start(
                tjAdapter.getItem(position).name,
                tjAdapter.getItem(position).link_url
            )
        }
        mBind.ivBack.setOnClickListener { finish() }

        // A missing or empty "_data" extra skips the loop, and the adapter gets an empty list.
        var list: ArrayList<ApplicaionGroup>? = intent.getParcelableArrayListExtra("_data")
        val items: MutableList<ApplicaionTj> = mutableListOf()
        if (list.isNullOrEmpty().not()) {
            for (group in list!!) {
                // The heading entry uses the group name with a blank icon and link, so it has no
                // link of its own to show.
                items.add(
                    ApplicaionTj(
                        name = group.name,
                        icon = "",
                        link_url = "", 0, 1
                    )
                )
                // The group's links come right after its heading, which keeps each group together
                // in grid order.
                items.addAll(group.links)
            }
        }
        tjAdapter.setList(items)
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()
    }

    override fun pageTitle(): String = ""

    override fun showToolBar(): Boolean = false
    override fun pageTracking(): Boolean = true
}
