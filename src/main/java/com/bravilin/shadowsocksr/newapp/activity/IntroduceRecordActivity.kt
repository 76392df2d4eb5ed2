/*
 * Lists the records returned by getIntroduceRecord for the logged-in user as rows of username and
 * creation time, with pull-to-refresh and keyword search. initView wires the click handlers, then
 * initData binds the shared records list to the adapter and sends the first request. Every later
 * request, whether from refresh, search or clearing a search, goes through getData with the
 * current keyword. Results arrive through the introduceRecordData observer set up in
 * onRequestSuccess, which refills records in place, stops the refresh spinner and toggles the
 * empty view.
 */
package com.bravilin.shadowsocksr.newapp.activity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.bravilin.shadowsocksr.databinding.ActivityIntroduceRecordBinding
import com.bravilin.shadowsocksr.newapp.adapter.IntroduceAdapter
import com.bravilin.shadowsocksr.newapp.base.BaseKtxActivity
import com.bravilin.shadowsocksr.newapp.data.IntroduceModel
import com.bravilin.shadowsocksr.newapp.data.User
import com.bravilin.shadowsocksr.newapp.viewmodel.UserViewModel
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import me.hgj.mvvmhelper.ext.gone
import me.hgj.mvvmhelper.ext.visible
import java.text.SimpleDateFormat

class IntroduceRecordActivity : BaseKtxActivity<UserViewModel, ActivityIntroduceRecordBinding>(),
    OnRefreshListener {
    /**
     * Built in initData before the first request, so the observer can use it.
     */
    private lateinit var adapter: IntroduceAdapter
    val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    /**
     * The adapter holds this same list instance, so results are copied into it rather than
     * assigned over it.
     */
    private var records = ArrayList<IntroduceModel>()
    /**
     * Null means no search is active; any tap on search makes it non-null, even with empty text.
     */
    private var keyword: String? = null

    override fun initView(savedInstanceState: Bundle?) {
        setClickListener()
        initData()
    }

    fun initData() {
        adapter = IntroduceAdapter(records)
        mBind.recyclerView.layoutManager = LinearLayoutManager(this)
        mBind.recyclerView.adapter = adapter
        mBind.smartRefresh.setOnRefreshListener(this)
        getData()
    }

    private fun getData() {
        // No request is sent when there is no stored user.
        User.getUserInfo()?.let { mViewModel.getIntroduceRecord(it.id.toString(), keyword) }
    }

    override fun onRequestSuccess() {
        mViewModel.introduceRecordData.observe(this) {
            val models = ArrayList<IntroduceModel>()
            // Runs on every emission, including the first load, where no pull-to-refresh is in
            // progress.
            mBind.smartRefresh.finishRefresh()
            it.forEach { item ->
                models.add(
                    IntroduceModel(
                        item.username,
                        item.created_at
                    )
                )
            }
            // Clearing then adding keeps the list the adapter was built with, so
            // notifyDataSetChanged shows the new rows.
            records.clear()
            records.addAll(models)
            adapter.notifyDataSetChanged()
            if (records.isEmpty()) {
                mBind.emptyData.visible()
            } else {
                mBind.emptyData.gone()
            }
        }
    }

    fun setClickListener() {
        // Back first clears an active search, otherwise closes the page
        mBind.ivBack.setOnClickListener {
            if (keyword != null) {
                mBind.editKeyword.setText("")
                keyword = null
                getData()
            } else {
                finish()
            }
        }
        mBind.tvSearch.setOnClickListener {
            // An empty field still stores "", so the next back press clears the search instead of
            // closing the page.
            keyword = mBind.editKeyword.text.toString()
            getData()
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        getData()
    }

    override fun showToolBar(): Boolean = false

    override fun pageTracking(): Boolean {
        return true
    }

    override fun pageTitle(): String {
        return "推荐人员"
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()
    }
}
