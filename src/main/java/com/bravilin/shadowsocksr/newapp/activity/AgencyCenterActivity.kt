/*
 * Agent centre screen that shows the user's masked name, commission totals, referral count and VIP
 * level, read from the locally cached user. Each resume asks the view model to refetch user info.
 * The observer stores the result in the cache and redraws through setData. Buttons open the
 * withdraw, record and referral screens, and the invite label requests a share URL that opens in
 * WebActivity.
 */
package com.bravilin.shadowsocksr.newapp.activity

import android.content.Intent
import android.os.Bundle
import com.bravilin.shadowsocksr.databinding.ActivityAgencyCenterBinding
import com.bravilin.shadowsocksr.newapp.base.BaseKtxActivity
import com.bravilin.shadowsocksr.newapp.data.User
import com.bravilin.shadowsocksr.newapp.data.mmkv
import com.bravilin.shadowsocksr.newapp.ext.maskName
import com.bravilin.shadowsocksr.newapp.viewmodel.UserViewModel
import com.gyf.immersionbar.ImmersionBar

class AgencyCenterActivity : BaseKtxActivity<UserViewModel, ActivityAgencyCenterBinding>() {
    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(false).init()
    }

    override fun initView(savedInstanceState: Bundle?) {
        setData()
        setClickListener()

    }

    /**
     * Refetching on each resume, including on return from the screens opened below, keeps the
     * totals current. No request is made when no user is cached.
     */
    override fun onResume() {
        super.onResume()
        User.getUserInfo()?.let {
            mViewModel.getUserInfo(it.id.toString())
        }
    }

    /**
     * Reads only local storage, the MMKV "name" key and the cached User, so it can run both before
     * and after the fetch. When no user is cached, the income and level views keep their previous
     * text.
     */
    fun setData() {
        // Masks characters 3–6, e.g. "abcdefghij" → "abc****hij".
        mBind.tvUserName.text = mmkv.decodeString("name")?.maskName()
        User.getUserInfo()?.let {
            mBind.tvTotalIncome.text = "总收益：${it.total_commission}U"
            mBind.tvCanWithdraw.text = "待提佣：${it.total_nowithdraw}U"
            mBind.tvFreeze.text = "冻结资金：${it.total_frozen_mount}U"
            mBind.totalIntroduce.text = "总推荐人数：${it.invite_nums}"

            mBind.tvVipLevel.text = "等级:Vip${it.invite_level}"
        }
    }

    fun setClickListener() {
        mBind.tvWithdrawApply.setOnClickListener {
            startActivity(Intent(this, WithdrawApplyActivity::class.java))
        }
        mBind.tvWithdrawRecord.setOnClickListener {
            startActivity(Intent(this, WithdrawRecordActivity::class.java))

        }
        mBind.tvProfitRecord.setOnClickListener {
            startActivity(Intent(this, ProfitRecordActivity::class.java))
        }
        mBind.tvIntroduceRecord.setOnClickListener {
            startActivity(Intent(this, IntroduceRecordActivity::class.java))
        }

        mBind.ivBack.setOnClickListener {
            finish()
        }

        mBind.labelInvite.setOnClickListener {
            mViewModel.sharedUrl()

        }
    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()
        mViewModel.userInfoLiveData.observe(this) {
            // A fetched user with no nodes takes the cached node list, so storing the refreshed
            // user does not wipe the nodes.
            if (it.nodes.isNullOrEmpty()) {
                it.nodes = User.getUserInfo()!!.nodes
            }
            User.setUserInfo(it)
            setData()
        }

        mViewModel.shareUrlData.observe(this) {
            WebActivity.start("邀请", it)
        }
    }

    override fun pageTitle() = "代理中心"
    override fun pageTracking() = true
    override fun showToolBar() = false


}
