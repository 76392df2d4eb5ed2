/*
 * Lets the signed-in user set a new password by entering a username, an SMS code and the new
 * password twice. Tapping the SMS button asks UserViewModel to send a code. A sendCodeData result
 * locks that button behind a 59-second countdown, and a sendMessageData result stores the returned
 * key. Tapping the change button checks the two password fields locally, then passes the name,
 * both passwords, the code, the stored key and the device id to changePwd. A changPwdLiveData
 * result shows a toast and closes the screen.
 */
package com.bravilin.shadowsocksr.newapp.activity

import android.os.Bundle
import android.os.CountDownTimer
import com.bravilin.shadowsocksr.R
import com.bravilin.shadowsocksr.databinding.ChangPwdLayoutBinding
import com.bravilin.shadowsocksr.newapp.base.BaseKtxActivity
import com.bravilin.shadowsocksr.newapp.data.User
import com.bravilin.shadowsocksr.newapp.ext.initBack
import com.bravilin.shadowsocksr.newapp.util.DeviceIdUtil
import com.bravilin.shadowsocksr.newapp.viewmodel.UserViewModel
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.ToastUtils
import me.hgj.mvvmhelper.ext.isEmpty
import me.hgj.mvvmhelper.ext.showDialogMessage
import me.hgj.mvvmhelper.ext.textString
import me.hgj.mvvmhelper.ext.toStartActivity

class ChangePwdActivity: BaseKtxActivity<UserViewModel,ChangPwdLayoutBinding>() {
    /**
     * Only one countdown runs at a time: each new code result cancels the previous timer before
     * replacing it, and onDestroy cancels it so no tick reaches a destroyed view.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Holds the key from the latest sendMessageData result. It stays null until one arrives and is
     * passed to changePwd unchanged.
     */
    private var key: String? =null
    companion object {
        fun start(){
            toStartActivity(ChangePwdActivity::class.java)
        }
    }
    override fun initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(true).fitsSystemWindows(true).init()
    }

    override fun showToolBar(): Boolean {
        return true
    }

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initBack("修改密码"){
            finish()
        }
        // Prefills the username only when cached user info exists.
        val userInfo = User.getUserInfo()
        if (userInfo!=null){
            mBind.name.setText(userInfo.username)
        }
        mBind.registerSms.setOnClickListener {
            mViewModel.sendMsg(mBind.name.textString(),DeviceIdUtil.getDeviceId(this))
        }
        mBind.changBtn.setOnClickListener {

            // Checks run in order, and the first failure shows a dialog and stops the click: empty
            // first password, empty confirmation, mismatch, then length under 6. The length is
            // checked on the confirmation alone because by then both fields are equal.
            mBind.registerPwd1.run {
                if (this.isEmpty()){
                    showDialogMessage(resources.getString(R.string.login_pwd_hint));return@setOnClickListener
                }
            }
            mBind.registerPwd2.run {
                if (this.isEmpty()){
                    showDialogMessage(resources.getString(R.string.login_pwd_confirm_hint));return@setOnClickListener
                }
            }
            if (mBind.registerPwd1.textString() != mBind.registerPwd2.textString()){
                showDialogMessage(resources.getString(R.string.register_pwd_not_same));return@setOnClickListener
            }
            if (mBind.registerPwd2.textString().length < 6){
                showDialogMessage(resources.getString(R.string.register_pwd_length_tip));return@setOnClickListener
            }

            mViewModel.changePwd(mBind.name.text.toString(),mBind.registerPwd1.text.toString(),mBind.registerPwd2.text.toString(),mBind.registerCode.text.toString(),key, DeviceIdUtil.getDeviceId(this),true)
        }
    }

    override fun onRequestSuccess() {
        mViewModel.sendCodeData.observe(this,{
            mBind.registerSms.isEnabled = false
            countDownTimer?.cancel()
            countDownTimer = object :CountDownTimer(59 * 1000,1000){
                // Integer division truncates, so the +1 rounds the shown seconds up: with 58990 ms
                // left, 58 + 1 shows 59.
                override fun onTick(millisUntilFinished: Long) {
                    //显示剩余秒数
                    mBind.registerSms.text = "${millisUntilFinished/1000 + 1}"+resources.getString(R.string.tv_try_code_again)
                }

                override fun onFinish() {
                    mBind.registerSms.text = resources.getString(R.string.tv_get_code)
                    mBind.registerSms.isEnabled = true
                }
            }
            countDownTimer!!.start()
        })
        mViewModel.sendMessageData.observe(this,{
            key = it?.key
        })
        mViewModel.changPwdLiveData.observe(this,{
            ToastUtils.show("修改成功")
            finish()
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.cancel()
        countDownTimer = null
    }
}
