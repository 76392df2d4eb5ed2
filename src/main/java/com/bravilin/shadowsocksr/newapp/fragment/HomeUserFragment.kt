/*
 * Shows the user page: the account row, an announcement line, and buttons for buying, help and
 * logging out. On each resume it redraws from User.userInfo and, if a user is stored, calls login
 * again with the name and pwd kept in mmkv plus the device id. The observers registered in
 * onRequestSuccess write the returned user info back into User.userInfo and redraw.
 * onUserInfoChange is the one place that turns User.userInfo into view state, so resume, new user
 * info, login and logout events and the exit dialog all end by calling it.
 */
package com.bravilin.shadowsocksr.newapp.fragment

import android.os.Bundle
import androidx.lifecycle.Observer
import com.bravilin.shadowsocksr.R
import com.bravilin.shadowsocksr.databinding.FragmentHomeUserNewBinding
import com.bravilin.shadowsocksr.newapp.activity.LoginActivity
import com.bravilin.shadowsocksr.newapp.activity.WebActivity
import com.bravilin.shadowsocksr.newapp.api.NetUrl
import com.bravilin.shadowsocksr.newapp.base.BaseKtxFragment
import com.bravilin.shadowsocksr.newapp.data.User
import com.bravilin.shadowsocksr.newapp.data.userInfo
import com.bravilin.shadowsocksr.newapp.data.mmkv
import com.bravilin.shadowsocksr.newapp.ext.EventViewModel
import com.bravilin.shadowsocksr.newapp.ext.maskName
import com.bravilin.shadowsocksr.newapp.util.DeviceIdUtil
import com.bravilin.shadowsocksr.newapp.viewmodel.UserViewModel
import com.bravilin.shadowsocksr.ShadowsocksApplication
import com.bravilin.shadowsocksr.utils.Utils
import com.gyf.immersionbar.ImmersionBar
import me.hgj.mvvmhelper.ext.gone
import me.hgj.mvvmhelper.ext.setOnclick
import me.hgj.mvvmhelper.ext.showDialogMessage
import me.hgj.mvvmhelper.ext.visible

class HomeUserFragment : BaseKtxFragment<UserViewModel, FragmentHomeUserNewBinding>() {
    companion object {

        /**
         * The fragment is given an empty Bundle, so it reads no arguments.
         */
        fun newInstance(): HomeUserFragment {
            val args = Bundle()

            val fragment = HomeUserFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The note is requested once per view creation, and its text arrives through the
        // noteLiveData observer.
        mViewModel.getNote()
    }

    override fun onResume() {
        super.onResume()
        ImmersionBar.with(this) .statusBarColor(R.color.statusbar1) .init()
        onUserInfoChange()
        // The request is sent only while a user is stored. A missing name or pwd is sent as an
        // empty string.
        if(User.userInfo != null){
            mViewModel.login(mmkv.decodeString("name") ?: "",
                mmkv.decodeString("pwd") ?: "", divice = DeviceIdUtil.getDeviceId(requireContext()))
        }
        mBind.userCement.requestFocus()
    }

    fun onUserInfoChange() {
        val userInfo = User.userInfo
        // A null userInfo means logged out: the exit row is hidden and placeholder texts are
        // shown.
        if(userInfo != null){
            mBind.userLayoutExit.visible()
            // Mask the middle digits of the stored user name
            mBind.userPhone.text = mmkv.decodeString("name")?.maskName()
            mBind.userDate.text = "到期时间：${userInfo.expire_in}"
        }else{
            mBind.userLayoutExit.gone()
            mBind.userPhone.text = "注册/登录"
            mBind.userDate.text = "到期时间：--"

        }
    }

    override fun onRequestSuccess() {
        // The observers are bound to viewLifecycleOwner, so they stop when the view is destroyed.
        // Each new user info is stored globally before the redraw.
        mViewModel.userInfoLiveData.observe(viewLifecycleOwner, Observer {
            User.userInfo = it
            onUserInfoChange()
        })
        mViewModel.noteLiveData.observe(viewLifecycleOwner, Observer {
            mBind.userCement.text = it.title
            mBind.userCement.requestFocus()
        })
        EventViewModel.loginEvent.observe(viewLifecycleOwner,{
            onUserInfoChange()
        })
        EventViewModel.loginOutEvent.observe(viewLifecycleOwner,{
            onUserInfoChange()
        })
    }

    override fun onBindViewClick() {
        setOnclick(
            mBind.userLayout,
            mBind.userLayoutBuy,
            mBind.userLayoutHelp,
            mBind.userLayoutExit
        ) { v ->
            when (v.id) {
                // When logged in, tapping the account row does nothing.
                mBind.userLayout.id -> {
                    if (User.userInfo == null) LoginActivity.start()
                }
                mBind.userLayoutBuy.id -> {
                    // The purchase page URL is BASE_URL plus the stored name as a query value.
                    // Logged-out users are sent to login instead.
                    if (User.userInfo != null) WebActivity.start(
                        "购买套餐",
                        NetUrl.BASE_URL + "/api/getgoods?type=wap&username=" + mmkv.decodeString("name")
                    )
                    else LoginActivity.start()
                }

                mBind.userLayoutHelp.id -> {
                    WebActivity.start("帮助中心", NetUrl.BASE_URL + "/api/help")
                }
                mBind.userLayoutExit.id -> {
                    // On confirm, the service is stopped, emitApp is cleared and emitEvent is set
                    // before User.exit. onUserInfoChange runs last so the page shows the
                    // logged-out state.
                    showDialogMessage(message = "确定要退出登录吗？", positiveAction = {
                        Utils.stopSsService(mActivity)
                        ShadowsocksApplication.emitApp = null
                        EventViewModel.emitEvent.value = true
                        User.exit()
                        onUserInfoChange()
                    }, negativeButtonText = "取消")
                }
            }
        }
    }
}
