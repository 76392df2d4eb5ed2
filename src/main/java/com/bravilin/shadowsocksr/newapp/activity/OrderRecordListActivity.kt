/*
 * Lists the user's orders under three tabs, with pull-to-refresh doing every load. initView builds
 * the tabs and list, wires the listeners and observer, then calls autoRefresh. The refresh
 * listener requests orders for the user id and the selected tab's tag. The LiveData observer, or
 * onRequestError on failure, ends the refresh. Selecting a tab starts a new refresh.
 */
package com.bravilin.shadowsocksr.newapp.activity

import android.os.Bundle
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bravilin.shadowsocksr.R
import com.bravilin.shadowsocksr.databinding.ActivityOrderRecordListBinding
import com.bravilin.shadowsocksr.newapp.adapter.OrderListAdapter
import com.bravilin.shadowsocksr.newapp.base.BaseKtxActivity
import com.bravilin.shadowsocksr.newapp.data.User
import com.bravilin.shadowsocksr.newapp.viewmodel.UserViewModel
import com.google.android.material.tabs.TabLayout
import com.gyf.immersionbar.ImmersionBar
import me.hgj.mvvmhelper.net.LoadStatusEntity

class OrderRecordListActivity:
    BaseKtxActivity<UserViewModel, ActivityOrderRecordListBinding>() {
    protected override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()
    }

    /**
     * Starts empty, and the empty layout set in initUi shows while it has no items.
     */
    private val mAdapter by lazy { OrderListAdapter(ArrayList()) }

    override fun initView(savedInstanceState: Bundle?) {
        initUi()
        // The observer is registered before autoRefresh, so the first response is received.
        initEvent()
        registerViewModelData()

        //获取订单列表
        mBind.mSrl.autoRefresh()
    }

    private fun initUi() {
        // The tag, not the text, is what gets sent as the order filter.
        mBind.mTabLayout.addTab(mBind.mTabLayout.newTab().setText("全部").setTag("all"))
        mBind.mTabLayout.addTab(mBind.mTabLayout.newTab().setText("待支付").setTag("unpayed"))
        mBind.mTabLayout.addTab(mBind.mTabLayout.newTab().setText("已支付").setTag("payed"))
        mBind.mRlvList.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        mBind.mRlvList.itemAnimator = DefaultItemAnimator()
        mBind.mRlvList.adapter = mAdapter
        mAdapter.setEmptyView(R.layout.empty_layout)

        // The tab listener is not added yet at this point, so this selection triggers no load; the
        // first load comes from autoRefresh in initView.
        mBind.mTabLayout.selectTab(mBind.mTabLayout.getTabAt(0));
    }

    private fun initEvent() {
        mBind.ivBack.setOnClickListener {
            finish()
        }
        mBind.mSrl.setOnRefreshListener {
            mViewModel.httpGetOrderList(
                    User.getUserInfo()?.id?.toString(),
                   mBind.mTabLayout.getTabAt(mBind.mTabLayout.selectedTabPosition)?.tag?.toString()
            )
        }

        mBind.mTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                mBind.mSrl.autoRefresh();
            }

        })
    }

    private fun registerViewModelData() {

        mViewModel.getOrderListData.observe(this) {
            mBind.mSrl.finishRefresh()
            // Replaces the whole list with the response for the current tab.
            mAdapter.setNewInstance(it)
        }

    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        super.onRequestError(loadStatus)
        // Stops the refresh indicator when the request fails, as the observer does on success.
        mBind.mSrl.finishRefresh()
    }

    override fun pageTitle(): String {
        return "我的订单"
    }

    override fun pageTracking(): Boolean {
        return true
    }

    /**
     * The page uses its own ivBack button instead of the shared toolbar.
     */
    override fun showToolBar(): Boolean {
        return false
    }

}
