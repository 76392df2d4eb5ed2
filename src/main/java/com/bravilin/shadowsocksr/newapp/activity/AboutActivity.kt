/*
 * About screen that shows the app version and fills the company website, email and support contact
 * from a company-info request started in initView. Observers registered in onRequestSuccess update
 * those views and the companyUrl field that the website click reads. Tapping the version label
 * requests the latest version, then either calls updateVersion with its URL or shows an up-to-date
 * toast.
 */
package com.bravilin.shadowsocksr.newapp.activity

import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.Observer
import com.bravilin.shadowsocksr.databinding.ActivityAboutBinding
import com.bravilin.shadowsocksr.newapp.api.NetUrl
import com.bravilin.shadowsocksr.newapp.base.BaseKtxActivity
import com.bravilin.shadowsocksr.newapp.ext.isNewerVersion
import com.bravilin.shadowsocksr.newapp.viewmodel.UserViewModel
import com.blankj.utilcode.util.AppUtils
import com.gyf.immersionbar.ImmersionBar
import me.hgj.mvvmhelper.ext.toast

class AboutActivity : BaseKtxActivity<UserViewModel, ActivityAboutBinding>() {
    /**
     * Stays empty until company data arrives with a success status, so website taps do nothing
     * before then.
     */
    private var companyUrl = ""

    override fun initView(savedInstanceState: Bundle?) {
        mViewModel.getCompanyData()
        mBind.ivBack.setOnClickListener {
            finish()
        }
        mBind.labelInviteWeb.text = AppUtils.getAppVersionName()
        mBind.tvOurWeb.setOnClickListener {
            if (TextUtils.isEmpty(companyUrl))
                return@setOnClickListener
            WebActivity.start("", companyUrl)
        }

        mBind.labelInviteWeb.setOnClickListener {
            mViewModel.getVersion()
        }
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true).init()

    }

    override fun onRequestSuccess() {
        mViewModel.companyData.observe(this@AboutActivity, Observer {
            // The response may be null; the safe call turns a null response into a failed status
            // check rather than a crash.
            if (NetUrl.SUCCESS_CODE == it?.status) {
                companyUrl = it.data.company_website
                mBind.tvOurEmil.text = it.data.company_email
                mBind.labelConnectEmail.text = it.data.kefu_link
                mBind.tvOurWeb.text = it.data.company_website
            }

        })

        mViewModel.versionData.observe(this) {
            if (isNewerVersion(it.ver)) {
                updateVersion(it.url)
            } else {
                toast("已是最新版本")
            }

        }

    }

    override fun pageTitle() = "关于我们"
    override fun pageTracking() = true
    override fun showToolBar() = false
}
