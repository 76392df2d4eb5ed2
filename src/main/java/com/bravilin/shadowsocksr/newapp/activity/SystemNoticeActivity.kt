/*
 * Shows a paged list of notices with pull-to-refresh and load-more, and opens a detail screen when
 * a row is tapped. Each gesture sets the page number and asks the view model for that page. The
 * observer registered in onRequestSuccess then ends both spinners and checks the page number to
 * decide whether the result replaces the list or is appended. The page counter links the request
 * side to the result side, so it must be set before each getNotice call.
 */
package com.bravilin.shadowsocksr.newapp.activity

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.bravilin.shadowsocksr.R
import com.bravilin.shadowsocksr.databinding.ActivitySystemNoticeBinding
import com.bravilin.shadowsocksr.newapp.adapter.SystemNoticeAdapter
import com.bravilin.shadowsocksr.newapp.base.BaseKtxActivity
import com.bravilin.shadowsocksr.newapp.data.NoticeEntity
import com.bravilin.shadowsocksr.newapp.ext.initBack
import com.bravilin.shadowsocksr.newapp.viewmodel.UserViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class SystemNoticeActivity :
    BaseKtxActivity<UserViewModel, ActivitySystemNoticeBinding>(),
    OnRefreshListener,
    OnLoadMoreListener {
    /**
     * Pages count from 1, as pull-to-refresh sets it: the first load takes the replace branch below.
     */
    private var page: Int = 1

    private var noticeList = ArrayList<NoticeEntity>()
    private val adapter = SystemNoticeAdapter(noticeList)
    private val pageSize = 10

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initBack(resources.getString(R.string.tv_notice_title)) {
            finish()
        }
        mBind.smartRefresh.setOnRefreshListener(this)
        mBind.smartRefresh.setOnLoadMoreListener(this)
        mBind.noticeRecycle.layoutManager = LinearLayoutManager(this)
        mBind.noticeRecycle.adapter = adapter
        // Requests the first page of 10 items; its result arrives through the observer set in
        // onRequestSuccess.
        mViewModel.getNotice(page, pageSize)
        adapter.setOnItemClickListener { _, view, i ->
            val intent =
                Intent(this@SystemNoticeActivity, SystemNoticeDetailActivity::class.java)
            intent.putExtra("notice_id", adapter.getItem(i).id)
            startActivity(intent)
            // The row is marked read and redrawn locally right after the detail screen is opened,
            // without waiting for any server result.
            adapter.getItem(i).is_read = true
            adapter.notifyItemChanged(i)
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Clears the end-of-list flag that an earlier empty page may have set, so load-more works
        // again after a refresh.
        mBind.smartRefresh.setNoMoreData(false)
        page = 1
        mViewModel.getNotice(page, pageSize)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The page is advanced before the request so the observer sees a page above 1 and appends;
        // after a refresh, two load-mores request page 3.
        page += 1
        mViewModel.getNotice(page, pageSize)
    }

    override fun onRequestSuccess() {
        mViewModel.noticeData.observe(this) {
            // Both spinners are ended on every result, whichever gesture started the request.
            mBind.smartRefresh.finishRefresh()
            mBind.smartRefresh.finishLoadMore()
            if (page == 1) {
                noticeList.clear()
                it?.data?.let {
                    adapter.addData(it)
                    // The empty placeholder is only set when the first page returns a non-null but
                    // empty list.
                    if (noticeList.size == 0) {
                        adapter.setEmptyView(R.layout.layout_empty)
                    }
                }
            } else {
                it?.data?.let {
                    if (it.size > 0) {
                        adapter.addData(it)
                    } else {
                        // A later page with zero items marks the list as ended, which blocks
                        // further load-more until the next refresh.
                        mBind.smartRefresh.setNoMoreData(true)
                    }
                }
            }
        }
    }

    override fun showToolBar(): Boolean {
        return true
    }

    override fun pageTitle(): String = "铃铛消息"

    override fun pageTracking(): Boolean = true
}
