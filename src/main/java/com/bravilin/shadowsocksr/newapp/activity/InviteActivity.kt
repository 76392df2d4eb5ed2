/*
 * Shows the logged-in user's invite code and invite image, and lets the user copy a share string
 * to the clipboard. initView stretches the window to full screen, fills in the code and requests
 * company data. onRequestSuccess observes companyData, keeping company_invite_address in
 * inviteCodeUrl and loading invite_url into the image with Glide. The copy action joins
 * inviteCodeUrl with the invite code, so a copy made before company data arrives holds only the
 * code.
 */
package com.bravilin.shadowsocksr.newapp.activity

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.bravilin.shadowsocksr.R
import com.bravilin.shadowsocksr.databinding.ActivityInviteBinding
import com.bravilin.shadowsocksr.newapp.base.BaseKtxActivity
import com.bravilin.shadowsocksr.newapp.data.User
import com.bravilin.shadowsocksr.newapp.viewmodel.UserViewModel
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar

class InviteActivity : BaseKtxActivity<UserViewModel, ActivityInviteBinding>() {
    /**
     * Stays empty until companyData emits.
     */
    private var inviteCodeUrl = ""
    override fun initView(savedInstanceState: Bundle?) {
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        window.setGravity(Gravity.CENTER)
        mBind.ivBack.setOnClickListener {
            finish()
        }
        mBind.tvInviteCode.text = User.getUserInfo()?.invite_code 
        mViewModel.getCompanyData()

        mBind.tvCopy.setOnClickListener {
            ClipboardUtils.copyText(inviteCodeUrl + User.getUserInfo()?.invite_code)
            ToastUtils.showShort("复制成功")
        }
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()
    }

    override fun onRequestSuccess() {
        mViewModel.companyData.observe(this) {
            // A null response, data or address becomes "", so the copy action falls back to the
            // bare code.
            inviteCodeUrl = it?.data?.company_invite_address ?: ""
            Glide.with(this).load(User.getUserInfo()?.invite_url ?: "").into(mBind.ivInviteCode)
        }
    }


    override fun finish() {
        super.finish()
        // Applies app_dialog_scale_out as the transition once the activity closes, with 0 given
        // for the other animation.
        overridePendingTransition(R.anim.app_dialog_scale_out, 0)
    }

    private fun loadBitmapFromView(v: View): Bitmap {
        val w: Int = v.width
        val h: Int = v.height
        val bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        val c = Canvas(bmp)
        c.drawColor(Color.WHITE)
        /** 如果不设置canvas画布为白色，则生成透明  */
        v.layout(0, 0, w, h)
        v.draw(c)
        return bmp
    }
    override fun showToolBar(): Boolean = false
}
