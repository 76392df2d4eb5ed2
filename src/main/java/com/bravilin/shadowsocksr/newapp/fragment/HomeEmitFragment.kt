/*
 * Shows a home screen with a clickable banner above a vertical list of emit apps, swapping the
 * list for an empty-state layout whenever it has no items. initView wires the banner and list
 * listeners and then starts the first app-list request. onRequestSuccess subscribes to the view
 * model's app list and banner data and to the shared EventViewModel events, so appEvent reloads
 * the list and emitEvent redraws it. The banner is requested on resume only while it holds no
 * data, and the add button posts addGameEvent for other screens to act on.
 */
package com.bravilin.shadowsocksr.newapp.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.widget.LinearLayoutCompat
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItems
import com.bravilin.shadowsocksr.R
import com.bravilin.shadowsocksr.ShadowsocksApplication
import com.bravilin.shadowsocksr.databinding.FragmentHomeEmitBinding
import com.bravilin.shadowsocksr.newapp.adapter.EmitAdapter
import com.bravilin.shadowsocksr.newapp.adapter.HomeBannerAdapter
import com.bravilin.shadowsocksr.newapp.base.BaseKtxFragment
import com.bravilin.shadowsocksr.newapp.data.BannerEntity
import com.bravilin.shadowsocksr.newapp.ext.EventViewModel
import com.bravilin.shadowsocksr.newapp.ext.setEmitAppData
import com.bravilin.shadowsocksr.newapp.viewmodel.HomeAppViewModel
import com.bravilin.shadowsocksr.utils.Utils
import com.gyf.immersionbar.ImmersionBar
import com.zhixinhuixue.library.common.ext.dp
import com.zhpan.bannerview.BannerViewPager
import me.hgj.mvvmhelper.ext.gone
import me.hgj.mvvmhelper.ext.setOnclick
import me.hgj.mvvmhelper.ext.showDialogMessage
import me.hgj.mvvmhelper.ext.toast
import me.hgj.mvvmhelper.ext.visible
import me.hgj.mvvmhelper.ext.divider
import me.hgj.mvvmhelper.ext.vertical
import me.hgj.mvvmhelper.util.decoration.DividerOrientation

class HomeEmitFragment : BaseKtxFragment<HomeAppViewModel, FragmentHomeEmitBinding>() {
    /**
     * Created lazily on first use and shared by the list setup, both click handlers and the
     * app-list observer.
     */
    private val mAdapter by lazy { EmitAdapter() }

    companion object {
        /**
         * The arguments bundle is empty, so the fragment takes no parameters.
         */
        fun newInstance(): HomeEmitFragment {
            val args = Bundle()
            val fragment = HomeEmitFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        (mBind.emitBanner as? BannerViewPager<BannerEntity>)?.apply {
            setAdapter(HomeBannerAdapter())
            setLifecycleRegistry(lifecycle)
            setPageMargin(0.dp)
            setRevealWidth(0.dp)
            setOnPageClickListener { _, position ->
                val link = data[position].url
                // A null or empty url does nothing; any other value is opened with an ACTION_VIEW
                // intent.
                if (!(link.isNullOrEmpty())) {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(data[position].url)))
                }
            }
        }
        mAdapter.apply {
            setOnItemChildClickListener { _, view, position ->
                if (view.id == R.id.app_emit) {
                    // An item with no package name counts as not installed and only shows a toast.
                    if (this.data[position].packageName.isNullOrEmpty()) {
                        "未安装该应用".toast()
                    } else {
                        val emitApp = ShadowsocksApplication.emitApp
                        // The dialog appears only when a different app is already being
                        // accelerated; if emitApp is null or has the same package, the tap does
                        // nothing here. Confirming stops the service, clears emitApp and posts
                        // emitEvent, whose observer below redraws the list.
                        if (emitApp != null && emitApp.packageName != this.data[position].packageName) {
                            // 切换到新应用
                            showDialogMessage(
                                "你的${emitApp.title}应用正在加速中，是否停止加速并切换到当前${this.data[position].title}应用?",
                                positiveAction = {
                                    Utils.stopSsService(mActivity)
                                    ShadowsocksApplication.emitApp = null
                                    EventViewModel.emitEvent.value = true
                                },
                                negativeButtonText = "取消"
                            )
                        }
                    }
                }
            }

            setOnItemLongClickListener { baseQuickAdapter, view, position ->
                MaterialDialog(mActivity).apply {
                    title(text = mAdapter.data[position].title)
                    listItems(
                        items = listOf("删除", "取消")
                    ) { _, index, _ ->
                        when (index) {
                            // Index 0 is the delete entry; choosing the cancel entry just closes
                            // the dialog.
                            0 -> {
                                // The item is removed first so setEmitAppData saves the shortened
                                // list, and the empty check then sees the new size, e.g. deleting
                                // the last item shows the empty layout.
                                mAdapter.removeAt(position)
                                setEmitAppData(mAdapter.data)

                                if (mAdapter.data.isEmpty()) {
                                    mBind.emitEmptyLayout.visible()
                                    mBind.recyclerView.gone()
                                } else {
                                    mBind.emitEmptyLayout.gone()
                                    mBind.recyclerView.visible()
                                }
                            }
                        }
                    }
                }.show()
                // Returning true consumes the long press.
                true
            }
        }

        mBind.recyclerView.vertical().divider {
            setDivider(12, true)
            setOrientation(DividerOrientation.VERTICAL)
            setIncludeVisible(true)
        }.setAdapter(mAdapter)
        // Starts the first app-list request once the list and its adapter are set up.
        onLoadRetry()
    }

    override fun onLoadRetry() {
        super.onLoadRetry()
        mViewModel.getAppList(true)
    }

    override fun onRequestSuccess() {
        mViewModel.appListLiveData.observe(viewLifecycleOwner) {
            // Each emission replaces the adapter's data and then toggles the empty layout against
            // the new list.
            mAdapter.setNewInstance(it)
            if (it.isEmpty()) {
                mBind.emitEmptyLayout.visible()
                mBind.recyclerView.gone()
            } else {
                mBind.emitEmptyLayout.gone()
                mBind.recyclerView.visible()
            }
        }
        mViewModel.bannerLiveData.observe(viewLifecycleOwner) {
            // Creates the banner pages from the new data and hides the placeholder view.
            mBind.emitBanner.create(it)
            mBind.emitBannerNone.gone()
        }

        EventViewModel.appEvent.observe(viewLifecycleOwner) {
            mViewModel.getAppList(false)
        }


        // Redraws the rows without changing the adapter's data.
        EventViewModel.emitEvent.observe(viewLifecycleOwner) {
            mAdapter.notifyDataSetChanged()
        }
    }

    override fun onResume() {
        super.onResume()
        ImmersionBar.with(this)
            .statusBarColor(R.color.statusbar1)
            .init()
        // Requests the banner only while it is still empty, so resuming after a successful load
        // skips the request.
        if (mBind.emitBanner.data.isEmpty()) {
            mViewModel.getBanner()
        }
    }

    /**
     * Supplies the loading layout to the base fragment.
     */
    override fun getLoadingView(): LinearLayoutCompat {
        return mBind.emitLoadingLayout
    }

    override fun onBindViewClick() {
        setOnclick(mBind.emitAddGame) {
            when (it.id) {
                mBind.emitAddGame.id -> EventViewModel.addGameEvent.value = true
            }
        }
    }
}
