package com.bravilin.shadowsocksr.newapp.activity

import android.view.LayoutInflater
import com.bravilin.shadowsocksr.databinding.SecDiyBinding
import com.mob.secverify.LoginAdapter

/**
 * The look of the one-tap login page: the sign-in service shows sec_diy in its page.
 */
class MyLoginAdapter : LoginAdapter() {
    override fun onCreate() {
        val container = getContainerView() ?: return
        container.removeAllViews()
        SecDiyBinding.inflate(LayoutInflater.from(container.context), container, true)
    }
}
