/*
 * Counts down the resend-code button for ForgetActivity, ticking once per second. Each tick shows
 * the whole seconds left plus one before a retry label, so 58400 ms left shows 58 + 1 = 59. When
 * it ends it restores the get-code label and re-enables the button.
 */
package com.bravilin.shadowsocksr.newapp.activity

import android.os.CountDownTimer
import com.bravilin.shadowsocksr.R

class SmsCountDownTimer(private val activity: ForgetActivity, millisInFuture: Long) :
    CountDownTimer(millisInFuture, 1000) {
    // 倒计时　
    // millisUntilFinished ms时间
    override fun onTick(millisUntilFinished: Long) {
        activity.mBind.registerSms.text =
            (millisUntilFinished / 1000 + 1).toString() + activity.resources.getString(
                R.string.tv_try_code_again
            )
    }

    // 完成
    override fun onFinish() {
        activity.mBind.registerSms.text = activity.resources.getString(R.string.tv_get_code)
        activity.mBind.registerSms.isEnabled = true
    }

}
