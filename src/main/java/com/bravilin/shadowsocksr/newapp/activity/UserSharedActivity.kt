/*
 * Shows the signed-in user's invite history and gift durations, and links to the invite screen.
 * initView sets up the list and asks UserViewModel for the invites of the stored user's id. The
 * result comes back through the invite LiveData, which onRequestSuccess observes to fill the
 * summary texts and add rows to InviteAdapter. The back button only finishes the screen.
 */
package com.bravilin.shadowsocksr.newapp.activity

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.bravilin.shadowsocksr.R
import com.bravilin.shadowsocksr.databinding.UserShareMainLayoutBinding
import com.bravilin.shadowsocksr.newapp.adapter.InviteAdapter
import com.bravilin.shadowsocksr.newapp.base.BaseKtxActivity
import com.bravilin.shadowsocksr.newapp.data.User
import com.bravilin.shadowsocksr.newapp.viewmodel.UserViewModel
import com.gyf.immersionbar.ImmersionBar

class UserSharedActivity : BaseKtxActivity<UserViewModel, UserShareMainLayoutBinding>() {

    private val adapter: InviteAdapter by lazy { InviteAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        mBind.history.layoutManager = LinearLayoutManager(this)
        mBind.history.adapter = adapter.apply {  }
        val userInfo = User.getUserInfo()
        // With no stored user info, the id passed here is null.
        mViewModel.getmyinvite(userInfo?.id?.toString())
        mBind.yq.setOnClickListener {
            val intent = Intent()
            intent.setClass(this, InviteActivity::class.java)
            startActivity(intent)
            // Passing zero as the exit animation means the current screen plays none while the
            // invite screen scales in.
            overridePendingTransition(R.anim.app_dialog_scale_in, 0);
        }

        mBind.ivBack.setOnClickListener {
            finish()
        }
    }

    override fun pageTitle(): String {
        return ""
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(true).init()
    }

    override fun pageTracking(): Boolean {
        return true
    }

    override fun showToolBar(): Boolean {
        return false
    }

    override fun onRequestSuccess() {
        mViewModel.invite.observe(this, Observer { it->

            mBind.time.text = "总时长:${it.all_gift_duration}"
            mBind.txt3.text = "${it.gift_duration} "
            // Every row takes the response-level gift_duration, so a response with gift_duration
            // 30 leaves each row carrying 30 whatever value it arrived with.
            for (data in it.list.data) {
                data.gift_duration = it.gift_duration
            }
            adapter.addData(it.list.data)

        })

    }

}
