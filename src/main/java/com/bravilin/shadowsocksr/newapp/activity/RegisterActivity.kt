/*
 * Handles account sign-up by phone number or by email. Two tabs switch which input group is
 * visible, and that visibility decides which field is checked, which code-sending call runs and
 * which register call is made. Observers set up in onRequestSuccess react to the view model's
 * results. A sent code starts a countdown that locks the code button, a returned key is kept for
 * phone registration, and returned user info is saved, announced as a login event and closes both
 * this screen and the login screen. The countdown timer is the only state that must be released,
 * which onDestroy does.
 */
package com.bravilin.shadowsocksr.newapp.activity

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.lifecycle.Observer
import com.bravilin.shadowsocksr.R
import com.bravilin.shadowsocksr.databinding.ActivityAppRegisterBinding
import com.bravilin.shadowsocksr.newapp.base.BaseKtxActivity
import com.bravilin.shadowsocksr.newapp.data.User
import com.bravilin.shadowsocksr.newapp.ext.EventViewModel
import com.bravilin.shadowsocksr.newapp.ext.initBack
import com.bravilin.shadowsocksr.newapp.ext.isEmail
import com.bravilin.shadowsocksr.newapp.ext.isPhone
import com.bravilin.shadowsocksr.newapp.util.DeviceIdUtil
import com.bravilin.shadowsocksr.newapp.viewmodel.UserViewModel
import me.hgj.mvvmhelper.ext.afterTextChange
import me.hgj.mvvmhelper.ext.isEmpty
import me.hgj.mvvmhelper.ext.setOnclick
import me.hgj.mvvmhelper.ext.showDialogMessage
import me.hgj.mvvmhelper.ext.showPwd
import me.hgj.mvvmhelper.ext.textString
import me.hgj.mvvmhelper.ext.toStartActivity
import me.hgj.mvvmhelper.ext.visibleOrGone
import me.hgj.mvvmhelper.ext.finishActivity

/**
 * mViewModel, mBind and mToolbar used below come from the base class.
 */
class RegisterActivity : BaseKtxActivity<UserViewModel, ActivityAppRegisterBinding>() {

    /**
     * Holds the running countdown so that a new send can cancel the old one and onDestroy can stop
     * it. It is null before any code is sent and after the screen is destroyed.
     */
    private var countDownTimer: CountDownTimer? = null

    // 短信key
    private var key: String? = null

    override fun initView(savedInstanceState: Bundle?) {
        // 初始化标题
        mToolbar.initBack(resources.getString(R.string.tv_register_title)) {
            finish()
        }
    }

    /**
     * The three observers use this activity as their lifecycle owner, so they receive updates only
     * while the screen is active.
     */
    override fun onRequestSuccess() {
        // 当viewModel中的请求成功返回
        // 观察 userInfoLiveData 数据
        mViewModel.userInfoLiveData.observe(this, Observer {
            // 保存用户信息
            User.setUserInfo(it)
            // 通知登录状态
            EventViewModel.loginEvent.value = true
            // 使用封装好的扩展函数结束登录页面
            finishActivity(LoginActivity::class.java)
            // 结束当前页面
            finish()
        })

        // 发送短信
        mViewModel.sendCodeData.observe(this, Observer {
            // The button stays disabled from here until the countdown's onFinish runs, which
            // blocks repeated sends during the wait.
            mBind.registerSms.isEnabled = false
            // 初始化倒计时
            countDownTimer?.cancel()
            // Any earlier timer is cancelled first so two timers never write to the same button. A
            // 59000 ms span with 1000 ms steps gives one tick per second.
            countDownTimer = object : CountDownTimer(59000, 1000) {
                override fun onFinish() {
                    // 恢复按钮文字并将按钮设置为可点击状态
                    mBind.registerSms.text = resources.getString(R.string.tv_get_code)
                    mBind.registerSms.isEnabled = true
                }

                // Integer division drops the fraction, so the +1 rounds the remaining time up. For
                // example, 58990 ms shows 58 + 1 = 59, and 400 ms still shows 1 rather than 0.
                override fun onTick(millisUntilFinished: Long) {
                    // 显示剩余秒数
                    mBind.registerSms.text =
                        "${(millisUntilFinished / 1000) + 1}${resources.getString(R.string.tv_try_code_again)}"
                }
            }.start()
        })

        // 短信key
        mViewModel.sendMessageData.observe(this, Observer {
            // The phone branch of the register call uses this key, and the email branch does not
            // pass it.
            key = it?.key
        })
    }

    override fun onBindViewClick() {
        // 注册点击事件
        setOnclick(
            mBind.registerBtn, mBind.registerSms, mBind.telTxt, mBind.emailTxt
        ) { v ->
            when (v.id) {
                mBind.registerBtn.id -> {
                    // Each check shows a dialog and stops at the first failure. The identifier
                    // check depends on which input group is visible, so an empty field in the
                    // hidden group is ignored.
                    if (mBind.telRootId.visibility == View.VISIBLE && mBind.registerTelName.isEmpty()) {
                        showDialogMessage(resources.getString(R.string.login_tel_hint))
                        return@setOnclick
                    }
                    if (mBind.emailRootId.visibility == View.VISIBLE && mBind.registerName.isEmpty()) {
                        showDialogMessage(resources.getString(R.string.login_email_hint))
                        return@setOnclick
                    } else if (mBind.registerPwd1.isEmpty()) {
                        showDialogMessage(resources.getString(R.string.login_pwd_hint))
                    } else if (mBind.registerPwd2.isEmpty()) {
                        showDialogMessage(resources.getString(R.string.login_pwd_confirm_hint))
                    } else if (mBind.registerPwd1.textString() != mBind.registerPwd2.textString()) {
                        showDialogMessage(resources.getString(R.string.register_pwd_not_same))
                    } else if (mBind.registerPwd2.textString().length < 6) {
                        // Only the confirmation field's length is checked, which is enough because
                        // the previous branch already requires both fields to match. For example,
                        // "abc12" fails with 5 characters.
                        showDialogMessage(resources.getString(R.string.register_pwd_length_tip))
                    } else if (mBind.telRootId.visibility == View.VISIBLE) {
                        // Phone sign-up sends the number, password, code, device id and the key
                        // from the last code response. The key is still null if no such response
                        // has arrived.
                        mViewModel.register(
                            mBind.registerTelName.textString(),
                            mBind.registerPwd2.textString(),
                            mBind.registerCode.textString(),
                            DeviceIdUtil.getDeviceId(this@RegisterActivity),
                            key
                        )
                    } else if (mBind.emailRootId.visibility == View.VISIBLE) {
                        // Email sign-up makes the same call but without the key argument.
                        mViewModel.register(
                            mBind.registerName.textString(),
                            mBind.registerPwd2.textString(),
                            mBind.registerCode.textString(),
                            DeviceIdUtil.getDeviceId(this@RegisterActivity)
                        )
                    }
                }
                // The two blocks check visibility separately. Once a tab has been chosen through
                // visableTel, only one group is visible, so only one send runs.
                mBind.registerSms.id -> {
                    //发送验证码
                    if (mBind.telRootId.visibility == View.VISIBLE) {
                        // 拓展函数，判断EditText内容为空
                        if (mBind.registerTelName.isEmpty()) {
                            showDialogMessage(resources.getString(R.string.login_tel_hint))
                            return@setOnclick
                        }

                        // The number must pass isPhone before sendMsg is called with it and the
                        // device id.
                        if (!mBind.registerTelName.textString().isPhone()) {
                            showDialogMessage(resources.getString(R.string.login_tel_not_real))
                            return@setOnclick
                        }
                        mViewModel.sendMsg(mBind.registerTelName.textString(), DeviceIdUtil.getDeviceId(this@RegisterActivity))
                    }

                    if (mBind.emailRootId.visibility == View.VISIBLE) {
                        // 拓展函数，判断EditText内容为空
                        if (mBind.registerName.isEmpty()) {
                            showDialogMessage(resources.getString(R.string.login_email_hint))
                            return@setOnclick
                        }

                        // The email address must pass isEmail before it is passed to sendSms.
                        if (!mBind.registerName.textString().isEmail()) {
                            showDialogMessage(resources.getString(R.string.login_email_not_real))
                            return@setOnclick
                        }

                        mViewModel.sendSms(mBind.registerName.textString(), DeviceIdUtil.getDeviceId(this@RegisterActivity))
                    }

                }
                // Switching tabs only changes which group is visible. Text already typed in the
                // hidden group stays in place.
                mBind.telTxt.id -> {
                    visableTel(0)
                }

                mBind.emailTxt.id -> {
                    visableTel(1)
                }
            }
        }

        // 是否显示密码
        mBind.registerVsible1.setOnCheckedChangeListener { _, isChecked ->
            // 拓展函数，EditText 显示密码
            mBind.registerPwd1.showPwd(isChecked)
        }
        mBind.registerVsible2.setOnCheckedChangeListener { _, isChecked ->
            mBind.registerPwd2.showPwd(isChecked)
        }

        // Each show-password toggle appears only while its field has text, and hides again once
        // the field is cleared.
        mBind.registerPwd1.afterTextChange {
            // 有内容时才显示切换按钮
            mBind.registerVsible1.visibleOrGone(it.isNotEmpty())
        }

        mBind.registerPwd2.afterTextChange {
            mBind.registerVsible2.visibleOrGone(it.isNotEmpty())
        }
    }

    /**
     * 0 电话， 1 邮箱
     */
    private fun visableTel(type: Int) {
        // Values other than 0 and 1 match no branch and change nothing. Each branch colours the
        // chosen tab's text and underline, greys the other tab and makes exactly one input group
        // visible, which the click handlers rely on.
        when (type) {
            0 -> {
                mBind.telTxt.setTextColor(resources.getColor(R.color._eb5d2a))
                mBind.telFg.setBackgroundColor(resources.getColor(R.color._eb5d2a))
                mBind.emailTxt.setTextColor(resources.getColor(R.color._ACACAC))
                mBind.emailFg.setBackgroundColor(resources.getColor(R.color.transparent))
                mBind.emailRootId.visibility = View.GONE
                mBind.telRootId.visibility = View.VISIBLE
            }
            1 -> {
                mBind.telTxt.setTextColor(resources.getColor(R.color._ACACAC))
                mBind.telFg.setBackgroundColor(resources.getColor(R.color.transparent))
                mBind.emailTxt.setTextColor(resources.getColor(R.color._eb5d2a))
                mBind.emailFg.setBackgroundColor(resources.getColor(R.color._eb5d2a))
                mBind.emailRootId.visibility = View.VISIBLE
                mBind.telRootId.visibility = View.GONE
            }
        }
    }

    override fun onDestroy() {
        // Cancelling the timer stops pending ticks and onFinish from writing to the button after
        // the screen is gone. Clearing the field then drops the reference to the timer.
        super.onDestroy()
        // 页面销毁时停止当前的计时器
        countDownTimer?.cancel()
        countDownTimer = null
    }

    companion object {
        //跳转方法
        fun start() {
            // Opens this screen through the library's toStartActivity helper, so callers do not
            // build an Intent themselves.
            toStartActivity(RegisterActivity::class.java)
        }
    }
}
