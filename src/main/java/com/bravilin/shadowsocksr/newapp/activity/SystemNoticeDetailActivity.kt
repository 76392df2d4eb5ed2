/*
 * Shows a single notice. The id passed in the intent extra by the list screen is sent to the view
 * model, and the observer set in onRequestSuccess fills in the title and renders the content as
 * HTML.
 */
package com.bravilin.shadowsocksr.newapp.activity

import android.os.Bundle
import android.text.Html
import com.bravilin.shadowsocksr.R
import com.bravilin.shadowsocksr.databinding.ActivitySystemNoticeDetailBinding
import com.bravilin.shadowsocksr.newapp.base.BaseKtxActivity
import com.bravilin.shadowsocksr.newapp.ext.initBack
import com.bravilin.shadowsocksr.newapp.viewmodel.UserViewModel

class SystemNoticeDetailActivity : BaseKtxActivity<UserViewModel, ActivitySystemNoticeDetailBinding>() {

    private var notice_id = 0

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initBack(resources.getString(R.string.tv_notice_detail_title)) {
            finish()
        }
        // A missing extra gives id 0, which is still requested.
        notice_id = intent.getIntExtra("notice_id", 0)
        mViewModel.getNoticeDetail(notice_id)
    }

    override fun onRequestSuccess() {
        mViewModel.noticeDetailData.observe(this) {
            mBind.tvNoticeTitle.text = it?.title
            // Null content becomes an empty string, so fromHtml always gets text.
            mBind.tvContent.text = Html.fromHtml(it?.content ?: "")
        }
    }

    override fun showToolBar(): Boolean {
        return true
    }
}
