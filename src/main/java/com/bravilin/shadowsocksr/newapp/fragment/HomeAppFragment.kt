/*
 * Shows a pull-to-refresh list of apps from HomeAppViewModel and lets the user switch which app is
 * accelerated or open search. initView sets up the refresh layout, item clicks and list, then
 * calls onLoadRetry for the first load with getGameList(true); later reloads pass false.
 * onRequestSuccess subscribes to the view model's list and to shared EventViewModel events.
 * ShadowsocksApplication.emitApp holds the currently accelerated app, read and cleared here.
 */
package com.bravilin.shadowsocksr.newapp.fragment

import android.os.Bundle
import com.bravilin.shadowsocksr.R
import com.bravilin.shadowsocksr.ShadowsocksApplication
import com.bravilin.shadowsocksr.databinding.FragmentHomeAppBinding
import com.bravilin.shadowsocksr.newapp.activity.SearchActivity
import com.bravilin.shadowsocksr.newapp.adapter.AppAdapter
import com.bravilin.shadowsocksr.newapp.base.BaseKtxFragment
import com.bravilin.shadowsocksr.newapp.ext.EventViewModel
import com.bravilin.shadowsocksr.newapp.viewmodel.HomeAppViewModel
import com.bravilin.shadowsocksr.utils.Utils
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import me.hgj.mvvmhelper.ext.divider
import me.hgj.mvvmhelper.ext.refresh
import me.hgj.mvvmhelper.ext.setOnclick
import me.hgj.mvvmhelper.ext.showDialogMessage
import me.hgj.mvvmhelper.ext.toast
import me.hgj.mvvmhelper.ext.vertical
import me.hgj.mvvmhelper.util.decoration.DividerOrientation

class HomeAppFragment : BaseKtxFragment<HomeAppViewModel, FragmentHomeAppBinding>() {

    companion object {
        fun newInstance(): HomeAppFragment {
            val bundle = Bundle()
            val fragment = HomeAppFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Created lazily on first use in initView, so it stays one instance for the fragment's
     * lifetime.
     */
    private val mAdapter: AppAdapter by lazy { AppAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        mBind.smartRefresh.run {
            //触发刷新
            refresh {
                // Pull-down reloads call getGameList with false, unlike the first load, which
                // passes true.
                mViewModel.getGameList(false)
            }
            //关闭上拉加载
            setEnableLoadMore(false)
        }
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            if(view.id == R.id.app_emit){
                // A null or empty packageName counts as not installed and only shows a toast.
                if(mAdapter.data[position].packageName.isNullOrEmpty()) toast("未安装该应用")
                else{
                    val emitApp = ShadowsocksApplication.emitApp
                    // The dialog appears only when a different app is already accelerating; with
                    // no emitApp, or the same package, the click does nothing here.
                    if (emitApp != null && emitApp.packageName != mAdapter.data[position].packageName){
                        showDialogMessage(message = "你的${emitApp.title}应用正在加速中，是否停止加速并切换到当前${mAdapter.data[position].title}应用?", positiveAction = {
                            Utils.stopSsService(mActivity)
                            ShadowsocksApplication.emitApp = null
                            EventViewModel.emitEvent.value = true
                        }, negativeButtonText = "取消")
                    }
                }
            }
        }
        mBind.recyclerView.run {
            vertical()
            divider {
                setDivider(8, true)
                setOrientation(DividerOrientation.VERTICAL)
                setIncludeVisible(false)
            }
            adapter = mAdapter
        }
        onLoadRetry()
    }

    override fun onLoadRetry() {
        super.onLoadRetry()
        mViewModel.getGameList(true)
    }
    override fun onRequestSuccess() {
        // Observers are tied to viewLifecycleOwner, so they detach when the view is destroyed;
        // finishRefresh stops the spinner before new data replaces the list.
        mViewModel.appListLiveData.observe(viewLifecycleOwner){
            mBind.smartRefresh.finishRefresh()
            mAdapter.setNewInstance(it)
        }
        EventViewModel.appEvent.observe(viewLifecycleOwner){
            mViewModel.getGameList(false)
        }
        EventViewModel.emitEvent.observe(viewLifecycleOwner){
            mAdapter.notifyDataSetChanged()
        }
    }

    override fun getLoadingView(): SmartRefreshLayout {
        return mBind.smartRefresh
    }


    override fun onResume() {
        super.onResume()
        val bar=ImmersionBar.with(this)
        bar.statusBarColor(R.color.statusbar1)
        bar.init()
    }

    override fun onBindViewClick() {
        setOnclick(mBind.appSearch) {
            when(it.id){
                mBind.appSearch.id -> {
                    // Copies the adapter data into a new ArrayList, so SearchActivity gets a list
                    // separate from the adapter's.
                    SearchActivity.start(ArrayList(mAdapter.data))
                }
            }
        }
    }
}
