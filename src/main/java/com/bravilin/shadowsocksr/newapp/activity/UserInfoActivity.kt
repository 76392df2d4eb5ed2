/*
 * Shows the subscription expiry of the cached user, or a "not VIP" hint when no user is cached;
 * the back button closes it.
 */
package com.bravilin.shadowsocksr.newapp.activity

import android.os.Bundle
import com.bravilin.shadowsocksr.R
import com.bravilin.shadowsocksr.databinding.ActivityUserInfoBinding
import com.bravilin.shadowsocksr.newapp.base.BaseKtxActivity
import com.bravilin.shadowsocksr.newapp.data.User
import com.bravilin.shadowsocksr.newapp.viewmodel.UserViewModel
import com.gyf.immersionbar.ImmersionBar

/**
 * 说明 : 个人信息
 */
class UserInfoActivity : BaseKtxActivity<UserViewModel, ActivityUserInfoBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        mBind.ivBack.setOnClickListener { finish() }
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()
    }

    /**
     * Read again on every resume, so a renewal made on another screen shows when the user returns
     * here.
     */
    override fun onResume() {
        super.onResume()
        val info = User.getUserInfo()
        if(info!=null){
            mBind.tvVipTime.text=info.expire_in
        }else{
            mBind.tvVipTime.text=resources.getString(R.string.not_vip_hint)
        }
    }

    override fun showToolBar(): Boolean = false


}
