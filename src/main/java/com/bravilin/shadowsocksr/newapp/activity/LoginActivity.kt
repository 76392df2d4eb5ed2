/*
 * Handles sign-in two ways: a name and password form, or one-tap verification through SecVerify,
 * with both paths sending the device id to UserViewModel. Clicks are routed by view id to login,
 * registration, password reset, the agreement pages or one-tap verification. When userInfoLiveData
 * delivers a user, the username and user record are stored and the account's expiry is checked. An
 * expired account gets a dialog offering recharge or cancel, and both choices close this screen. A
 * valid account raises the login event and closes the screen.
 */
package com.bravilin.shadowsocksr.newapp.activity

import android.content.Intent
import android.os.Bundle
import com.bravilin.shadowsocksr.R
import com.bravilin.shadowsocksr.databinding.ActivityAppLoginBinding
import com.bravilin.shadowsocksr.newapp.api.NetUrl
import com.bravilin.shadowsocksr.newapp.base.BaseKtxActivity
import com.bravilin.shadowsocksr.newapp.data.User
import com.bravilin.shadowsocksr.newapp.data.userInfo
import com.bravilin.shadowsocksr.newapp.data.mmkv
import com.bravilin.shadowsocksr.newapp.ext.EventViewModel
import com.bravilin.shadowsocksr.newapp.util.DeviceIdUtil
import com.bravilin.shadowsocksr.newapp.viewmodel.UserViewModel
import com.blankj.utilcode.util.StringUtils
import com.gyf.immersionbar.ImmersionBar
import com.mob.secverify.SecVerify
import com.mob.secverify.VerifyCallback
import com.mob.secverify.common.exception.VerifyException
import com.mob.secverify.datatype.VerifyResult
import java.text.SimpleDateFormat
import java.util.Date
import me.hgj.mvvmhelper.ext.*
import me.hgj.mvvmhelper.net.LoadingDialogEntity

class LoginActivity : BaseKtxActivity<UserViewModel, ActivityAppLoginBinding>() {

    companion object {
        fun start() {
            toStartActivity(LoginActivity::class.java)
        }
    }

    /**
     * One dialog entity is created once and reused, so each showLoading call is matched by a
     * dismissLoading call on the same object.
     */
    private val loading by lazy {
        LoadingDialogEntity(loadingMessage = "请稍候...")
    }

    override fun showToolBar(): Boolean {
        return false
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(true).init()
    }


    override fun initView(savedInstanceState: Bundle?) {
    }

    /**
     * The observer is registered here rather than in initView. Each user emission stores the data
     * first, then decides whether the account has expired.
     */
    override fun onRequestSuccess() {
        mViewModel.userInfoLiveData.observe(this) {
            // A blank username leaves any name already saved under "name" unchanged.
            if (!StringUtils.isEmpty(it.username)) {
                mmkv.encode("name", it.username)
            }
            User.userInfo = it
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            // a date without a time part counts from midnight
            val date = simpleDateFormat.parse(
                if (it.expire_in.contains(":")) it.expire_in else ("${it.expire_in} 00:00:00"))
            // The comparison is inclusive, so an expiry equal to the current moment already counts
            // as expired.
            if(date <= Date()){
                showDialogMessage(
                    resources.getString(R.string.tv_account_out_time),
                    positiveButtonText = resources.getString(R.string.tv_to_recharge),
                    negativeButtonText = resources.getString(R.string.tv_cancel),
                    positiveAction = {
                        //跳转充值
                        startActivity(Intent(this, SubscribeActivity::class.java))
                        finish()
                    },
                    negativeAction = {
                        //结束
                        finish()
                    })
            }else{
                // Other screens observing loginEvent learn that a valid login happened before this
                // activity closes.
                EventViewModel.loginEvent.value = true
                finish()
            }
        }
    }

    override fun onBindViewClick() {
        setOnclick(
            mBind.loginYj,
            mBind.loginBtn,
            mBind.loginRegister,
            mBind.loginForget,
            mBind.tvUserRule,
            mBind.tvSecreteRule
        ) {
            when (it.id) {
                // The name field is checked before the password, so only the first empty field is
                // reported. The request is sent only when both fields have text.
                mBind.loginBtn.id -> {
                    //登录
                    if (mBind.loginName.isEmpty()) {
                        showDialogMessage(resources.getString(R.string.login_email_hint))
                    } else if (mBind.loginPwd.isEmpty()) {
                        showDialogMessage(resources.getString(R.string.login_pwd_hint))
                    } else {
                        mViewModel.login(
                            mBind.loginName.textString(),
                            mBind.loginPwd.textString(),
                            true,
                            DeviceIdUtil.getDeviceId(this))
                    }
                }
                mBind.loginRegister.id -> RegisterActivity.start() // 注册
                mBind.loginForget.id -> ForgetActivity.start() // 忘记密码
                mBind.tvUserRule.id -> WebActivity.start("服务协议", NetUrl.protocolUrl)
                mBind.tvSecreteRule.id ->WebActivity.start("隐私协议", NetUrl.protocolUrl)
                mBind.loginYj.id -> secVerify()
            }
        }
        // The checkbox switches the password field between hidden and shown characters.
        mBind.loginVisible.setOnCheckedChangeListener { buttonView, isChecked ->
            mBind.loginPwd.showPwd(isChecked)
        }
        //输入框监听
        mBind.loginPwd.afterTextChange {
            // The visibility toggle is shown only while the password field holds text and is
            // removed when the field is cleared.
            mBind.loginVisible.visibleOrGone(it.isNotEmpty())
        }
    }

    private fun secVerify() {
        // The onComplete, onFailure, onUserCanceled and onOtherLogin callbacks each dismiss this
        // dialog.
        showLoading(loading)
        // The adapter class is set again before every verify call, so each one-tap attempt uses
        // MyLoginAdapter.
        SecVerify.setAdapterClass(MyLoginAdapter::class.java)
        SecVerify.verify(object : VerifyCallback() {
            override fun onComplete(data: VerifyResult) {
                // The verification token, opToken and operator go to the view model, which
                // exchanges them for a login. Success then arrives through the same
                // userInfoLiveData observer used by password login.
                val opToken = data.opToken
                val token = data.token
                val operator = data.operator
                mViewModel.autoVerify(token, opToken, operator,
                    true, DeviceIdUtil.getDeviceId(this@LoginActivity)
                )
                dismissLoading(loading)
            }

            override fun onFailure(verifyException: VerifyException) {
                dismissLoading(loading)
            }

            override fun onUserCanceled() {
                dismissLoading(loading)
            }

            override fun onOtherLogin() {
                dismissLoading(loading)
            }
        }
        )
    }
}
