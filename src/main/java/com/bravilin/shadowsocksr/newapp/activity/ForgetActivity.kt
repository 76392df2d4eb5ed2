/*
 * Runs the password-reset screen, where the user resets by phone or by email. The tab handlers
 * flip which input block is visible. That visibility then decides both which fields are validated
 * and which request is sent. The send-code button calls sendMsg for phone or sendSms for email.
 * Observers react to the results: sendCodeData locks the button and starts a countdown, and
 * sendMessageData stores the key that a phone reset passes on. A reset result stores the user
 * globally, posts a login event, and closes both the login screen and this one.
 */
package com.bravilin.shadowsocksr.newapp.activity

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import com.bravilin.shadowsocksr.R
import com.bravilin.shadowsocksr.databinding.ActivityAppRegisterBinding
import com.bravilin.shadowsocksr.newapp.base.BaseKtxActivity
import com.bravilin.shadowsocksr.newapp.data.User
import com.bravilin.shadowsocksr.newapp.data.userInfo
import com.bravilin.shadowsocksr.newapp.ext.EventViewModel
import com.bravilin.shadowsocksr.newapp.ext.initBack
import com.bravilin.shadowsocksr.newapp.ext.isEmail
import com.bravilin.shadowsocksr.newapp.ext.isPhone
import com.bravilin.shadowsocksr.newapp.util.DeviceIdUtil
import com.bravilin.shadowsocksr.newapp.viewmodel.UserViewModel
import me.hgj.mvvmhelper.ext.afterTextChange
import me.hgj.mvvmhelper.ext.finishActivity
import me.hgj.mvvmhelper.ext.isEmpty
import me.hgj.mvvmhelper.ext.setOnclick
import me.hgj.mvvmhelper.ext.showDialogMessage
import me.hgj.mvvmhelper.ext.showPwd
import me.hgj.mvvmhelper.ext.textString
import me.hgj.mvvmhelper.ext.toStartActivity
import me.hgj.mvvmhelper.ext.visibleOrGone

class ForgetActivity : BaseKtxActivity<UserViewModel, ActivityAppRegisterBinding>() {

    // 计数器
    private var countDownTimer: CountDownTimer? = null
    // 短信key
    private var key: String? = null

    override fun initView(savedInstanceState: Bundle?) {
        //初始化 toolBar
        var title = resources.getString(R.string.forget_pwd_title)
        mToolbar.initBack(title){
            finish()
        }
        // The screen reuses the register layout, so the submit button is relabelled for resetting.
        mBind.registerBtn.text = resources.getString(R.string.reset_pwd_title)
    }

    override fun onRequestSuccess() {
        // 忘记密码结果
        mViewModel.userInfoLiveData.observe(this, {

            // Storing the user in the shared User object lets other screens read the new session.
            User.userInfo = it

            // 发布状态
            EventViewModel.loginEvent.value = true

            // 关闭登录界面
            finishActivity(LoginActivity::class.java)

            // 关闭忘记界面
            finish()

        })

        // 发送验证码
        mViewModel.sendCodeData.observe(this, {
            // The button stays disabled until SmsCountDownTimer.onFinish re-enables it, which
            // blocks repeat sends.
            mBind.registerSms.isEnabled = false
            // Any running timer is cancelled before it is replaced, so two timers never write the
            // button label at once.
            countDownTimer?.cancel()
            countDownTimer = SmsCountDownTimer(
                this,
                59000L
            )
            countDownTimer?.start()
        })

        // 请求短信
        mViewModel.sendMessageData.observe(this, {
            key = it?.key
        })
    }

    override fun onBindViewClick() {
        //点击事件
        setOnclick(mBind.registerBtn, mBind.registerSms, mBind.telTxt, mBind.emailTxt) {
            when (it.id) {
                //重置密码
                mBind.registerBtn.id -> {
                    // Only the visible identity field is required, so a hidden, empty field never
                    // blocks the reset.
                    if (mBind.telRootId.visibility == View.VISIBLE && mBind.registerTelName.isEmpty()) {
                        showDialogMessage(resources.getString(R.string.login_tel_hint))
                        return@setOnclick
                    }
                    if (mBind.emailRootId.visibility == View.VISIBLE && mBind.registerName.isEmpty()) {
                        showDialogMessage(resources.getString(R.string.login_email_hint))
                        return@setOnclick
                    }

                    if (mBind.registerPwd1.isEmpty()) {
                        showDialogMessage(resources.getString(R.string.login_pwd_hint))
                        return@setOnclick
                    }

                    if (mBind.registerPwd2.isEmpty()) {
                        showDialogMessage(resources.getString(R.string.login_pwd_confirm_hint))
                        return@setOnclick
                    }

                    if (mBind.registerPwd1.textString() != mBind.registerPwd2.textString()) {
                        showDialogMessage(resources.getString(R.string.register_pwd_not_same))
                        return@setOnclick
                    }

                    // Only the second field's length is checked, which is enough because the
                    // fields already match; "abc12" gives 5 < 6 and is rejected.
                    if (mBind.registerPwd2.textString().length < 6) {
                        showDialogMessage(resources.getString(R.string.register_pwd_length_tip))
                        return@setOnclick
                    }

                    // The phone reset also sends the SMS key; the return stops it falling through
                    // to the email call below.
                    if (mBind.telRootId.visibility == View.VISIBLE) {
                        mViewModel.forget(mBind.registerTelName.textString(),
                            mBind.registerPwd2.textString(), mBind.registerCode.textString(),DeviceIdUtil.getDeviceId(this),key)

                        return@setOnclick
                    }

                    mViewModel.forget(mBind.registerName.textString(),
                        mBind.registerPwd2.textString(), mBind.registerCode.textString(),DeviceIdUtil.getDeviceId(this))

                }
                // 发送验证码
                mBind.registerSms.id -> {
                    // Each block is checked by its own visibility rather than with else, so this
                    // acts on whichever block visableTel left shown.
                    if (mBind.telRootId.visibility == View.VISIBLE) {
                        if (mBind.registerTelName.isEmpty()) {
                            showDialogMessage(resources.getString(R.string.login_tel_hint))
                            return@setOnclick
                        }

                        if (!mBind.registerTelName.textString().isPhone()) {
                            showDialogMessage(resources.getString(R.string.login_tel_not_real))
                            return@setOnclick
                        }

                        mViewModel.sendMsg(mBind.registerTelName.textString(),DeviceIdUtil.getDeviceId(this))
                    }

                    if (mBind.emailRootId.visibility == View.VISIBLE) {
                        if (mBind.registerName.isEmpty()) {
                            showDialogMessage(resources.getString(R.string.login_email_hint))
                            return@setOnclick
                        }

                        if (!mBind.registerName.textString().isEmail()) {
                            showDialogMessage(resources.getString(R.string.login_email_not_real))
                            return@setOnclick
                        }

                        mViewModel.sendSms(mBind.registerName.textString(),DeviceIdUtil.getDeviceId(this))
                    }
                }
                // 手机
                mBind.telTxt.id -> {
                    visableTel(0)
                }
                // 邮箱
                mBind.emailTxt.id -> {
                    visableTel(1)
                }
            }
        }

        // The checkbox shows or hides the password text in the matching field.
        mBind.registerVsible1.setOnCheckedChangeListener { _, isChecked ->
            mBind.registerPwd1.showPwd(isChecked)
        }

        mBind.registerVsible2.setOnCheckedChangeListener { _, isChecked ->
            mBind.registerPwd2.showPwd(isChecked)
        }

        // The visibility toggle only appears once its password field has text, and it hides again
        // when the field is cleared.
        mBind.registerPwd1.afterTextChange {
            mBind.registerVsible1.visibleOrGone(it.isNotEmpty())
        }

        mBind.registerPwd2.afterTextChange {
            mBind.registerVsible2.visibleOrGone(it.isNotEmpty())
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling here stops the timer from writing to this screen's views after it is
        // destroyed.
        countDownTimer?.cancel()
        countDownTimer = null
    }

    /**
     * 切换手机和邮箱输入
     */
    private fun visableTel(type:Int){
        // 0 shows the phone block and 1 the email block; any other value changes nothing. Each
        // case recolours the tab labels and underlines to match.
        when (type) {
            0 -> {
                mBind.telTxt.setTextColor(resources.getColor(R.color._eb5d2a))
                mBind.telFg.setBackgroundColor(resources.getColor(R.color._eb5d2a))
                mBind.emailTxt.setTextColor(resources.getColor(R.color._ACACAC))
                mBind.emailFg.setBackgroundColor(resources.getColor(R.color.transparent))
                mBind.emailRootId.visibility = View.GONE
                mBind.telRootId.visibility = View.VISIBLE
            }

            1-> {
                mBind.telTxt.setTextColor(resources.getColor(R.color._ACACAC))
                mBind.telFg.setBackgroundColor(resources.getColor(R.color.transparent))
                mBind.emailTxt.setTextColor(resources.getColor(R.color._eb5d2a))
                mBind.emailFg.setBackgroundColor(resources.getColor(R.color._eb5d2a))
                mBind.emailRootId.visibility = View.VISIBLE
                mBind.telRootId.visibility = View.GONE
            }

        }

    }

    companion object {
        /***
         * 启动
         */
        fun start() {
            // This is callable from other screens without an instance.
            toStartActivity(ForgetActivity::class.java)
        }

    }
}
