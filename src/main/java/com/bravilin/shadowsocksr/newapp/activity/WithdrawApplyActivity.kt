/*
 * Collects a commission withdrawal request. It shows the masked stored name and the withdrawable
 * balance, sends an SMS code, and checks the code, amount and address fields before calling the
 * view model's applyWithdraw with the user id and device id. Results come back through LiveData
 * observed in onRequestSuccess. A sent code starts a 59-second countdown on the get-code button,
 * and a successful application triggers a user-info reload. The reloaded info replaces
 * User.userInfo and refreshes the balance label. The timer is kept in a field so that a new code
 * and onDestroy can cancel it.
 */
package com.bravilin.shadowsocksr.newapp.activity

import android.os.Bundle
import android.os.CountDownTimer
import com.bravilin.shadowsocksr.R
import com.bravilin.shadowsocksr.databinding.ActivityWithdrawApplyBinding
import com.bravilin.shadowsocksr.newapp.base.BaseKtxActivity
import com.bravilin.shadowsocksr.newapp.data.User
import com.bravilin.shadowsocksr.newapp.data.userInfo
import com.bravilin.shadowsocksr.newapp.data.mmkv
import com.bravilin.shadowsocksr.newapp.ext.maskName
import com.bravilin.shadowsocksr.newapp.util.DeviceIdUtil
import com.bravilin.shadowsocksr.newapp.viewmodel.UserViewModel
import com.gyf.immersionbar.ImmersionBar
import androidx.lifecycle.Observer
import me.hgj.mvvmhelper.ext.toast

class WithdrawApplyActivity : BaseKtxActivity<UserViewModel, ActivityWithdrawApplyBinding>() {

    /**
     * Only one countdown exists at a time. It is replaced on each sent code and cancelled in
     * onDestroy so its callbacks stop touching views after the page is gone.
     */
    private var countDownTimer:CountDownTimer?=null

    override fun initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(true).init()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Mask part of the stored user name
        mBind.tvUserName.text = mmkv.decodeString("name")?.maskName()
        setClickListener()
    }

    fun setClickListener(){
        mBind.tvGetCode.setOnClickListener {
            // Nothing is sent when no value is stored under "name".
            mmkv.decodeString("name")?.let {
                mViewModel.sendSms(it,
                    DeviceIdUtil.getDeviceId(this))
            }
        }

        mBind.tvWithdrawAll.setOnClickListener {
            User.userInfo?.apply {
                // Fills the amount field with the full withdrawable balance; the click does
                // nothing while no user info is loaded.
                mBind.editWithdrawAccount.setText(total_nowithdraw)
            }
        }

        User.userInfo?.apply {
            mBind.tvCanWithdraw.text = "待提佣金：${total_nowithdraw}U"
        }

        mBind.btnApply.setOnClickListener {

            // Checks run in this order: code, amount, address, parse, then bounds. The first
            // failure shows a toast and ends the click.
            if(mBind.editCode.text.isEmpty()){
                toast("验证码不能为空")
                return@setOnClickListener
            }

            if(mBind.editWithdrawAccount.text.isEmpty()){
                toast("提佣金额不能为空")
                return@setOnClickListener
            }
            if(mBind.editWithdrawAddress.text.isEmpty()){
                toast("收款地址不能为空")
                return@setOnClickListener
            }
            // Text that is not a number, such as "abc" or "1,5", gives null here.
            var account = mBind.editWithdrawAccount.text.toString().toDoubleOrNull()
            if (account == null) {
                toast("提佣金额非法")
                return@setOnClickListener
            }
            // Bounds are enforced only when user info exists. With a balance of 20, an entry of
            // 20.5 is rejected, 20 passes, and -1 fails the second check.
            if(User.userInfo != null){
                if(account > User.userInfo!!.total_nowithdraw.toFloat()){
                    toast("提佣金额超出最大可提金额")
                    return@setOnClickListener
                }else if(account < 0){
                    toast("提佣金额非法")
                    return@setOnClickListener
                }
            }

            // The amount is sent as the raw typed text, not as the parsed double.
            User.userInfo?.apply {
                mViewModel.applyWithdraw(
                    id.toString(),
                    mBind.editWithdrawAccount.text.toString(),
                    mBind.editWithdrawAddress.text.toString(),
                    mBind.editCode.text.toString(),
                    DeviceIdUtil.getDeviceId(this@WithdrawApplyActivity)
                )
            }
        }

        mBind.ivBack.setOnClickListener {finish()}
    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()

        mViewModel.sendCodeData.observe(this, Observer {
                mBind.tvGetCode.isEnabled = false

                countDownTimer?.cancel()
                // Runs 59 seconds with one tick per second; onFinish restores the label and
                // enables the button again.
                countDownTimer = object : CountDownTimer(59*1000,1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        // Shows the whole seconds left, rounded up: at 58,995 ms left the label
                        // starts with 59, and at 400 ms it starts with 1.
                        mBind.tvGetCode.text = ((millisUntilFinished /1000) + 1).toString() + resources.getString(
                            R.string.tv_try_code_again)
                    }

                    override fun onFinish() {
                        mBind.tvGetCode.text = resources.getString(R.string.tv_get_code)
                        mBind.tvGetCode.isEnabled = true
                    }
                }.start()
        } )

        mViewModel.userInfoLiveData.observe(this){
            // When the fresh info has no nodes, the previous ones are carried over, which relies
            // on User.userInfo already being set.
            if(it.nodes.isNullOrEmpty()){
                it.nodes = User.userInfo!!.nodes
            }
            User.userInfo = it
            mBind.tvCanWithdraw.text = "待提佣金：${it.total_nowithdraw}U"
        }

        // Reloading user info here makes the observer above update the balance label.
        mViewModel.applyWithdrawData.observe(this){
            txRecord()
            toast("提现申请成功")
            User.userInfo?.let {
                mViewModel.getUserInfo(it.id.toString())
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.cancel()
        countDownTimer = null
    }


    override fun pageTitle(): String {
        return "提现申请"
    }

    override fun showToolBar(): Boolean {
        return false
    }

    override fun pageTracking(): Boolean {
        return true
    }
}
