/*
 * Shows the account screen: it reads the saved language and quick-mode codes from mmkv, shows
 * their labels, and wires each row either to another screen or to a picker. Each picker maps the
 * chosen label back to a short code ("zh"/"en" or "zn"/"qj"), saves it in mmkv and announces the
 * change through recreate() plus a local broadcast, or through EventViewModel. onResume draws from
 * the cached User and asks UserViewModel for fresh data; the observers set in onRequestSuccess
 * store the reply and draw again. Logout and account deletion share one cleanup: stop the proxy
 * service, clear User, raise EventViewModel flags, then finish.
 */
package com.bravilin.shadowsocksr.newapp.activity

import android.content.Intent
import android.os.Bundle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.bravilin.shadowsocksr.R
import com.bravilin.shadowsocksr.ShadowsocksApplication
import com.bravilin.shadowsocksr.databinding.ActivityUserCenterBinding
import com.bravilin.shadowsocksr.newapp.base.BaseKtxActivity
import com.bravilin.shadowsocksr.newapp.data.User
import com.bravilin.shadowsocksr.newapp.data.mmkv
import com.bravilin.shadowsocksr.newapp.ext.EventViewModel
import com.bravilin.shadowsocksr.newapp.ext.maskName
import com.bravilin.shadowsocksr.newapp.viewmodel.UserViewModel
import com.bravilin.shadowsocksr.utils.TUIThemeManager
import com.bravilin.shadowsocksr.utils.Utils
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.gyf.immersionbar.ImmersionBar
import me.hgj.mvvmhelper.ext.gone
import me.hgj.mvvmhelper.ext.showDialogMessage
import me.hgj.mvvmhelper.ext.visible
import me.hgj.mvvmhelper.net.LoadStatusEntity
import me.hgj.mvvmhelper.net.LoadingDialogEntity
import me.hgj.mvvmhelper.net.LoadingType

/**
 * mmkv key for the saved language code, and also the extra name in the language broadcast.
 */
const val LANGUAGE = "language"
/**
 * Action of the local broadcast sent by notifyLanguageChanged.
 */
const val DEMO_LANGUAGE_CHANGED_ACTION = "demoLanguageChangedAction"

/**
 * 说明 : 个人中心
 */
class UserCenterActivity : BaseKtxActivity<UserViewModel, ActivityUserCenterBinding>() {

    /**
     * Filled in initView from resources, so labels follow the current locale; a picker index
     * selects from this list.
     */
    private var languageList: ArrayList<String> = ArrayList()
    private var modeList: ArrayList<String> = ArrayList()
    /**
     * Holds a code, not a label; "zh" is the default when nothing is saved.
     */
    private var currentLanguage: String = "zh"
    /**
     * Holds "zn" or "qj", saved under the key "quick_mode".
     */
    private var currentQuickMode: String = "zn"

    override fun initView(savedInstanceState: Bundle?) {
        mBind.ivBack.setOnClickListener { finish() }

        languageList = arrayListOf(resources.getString(R.string.language_chinese),resources.getString(R.string.language_english))
        modeList = arrayListOf(resources.getString(R.string.quick_mode_one), resources.getString(R.string.quick_mode_two))

        // Any saved code other than "zh" falls to the English label below.
        currentLanguage = mmkv.decodeString(LANGUAGE, "zh").toString()
        currentQuickMode = mmkv.decodeString("quick_mode", "zn").toString()
        if (currentLanguage=="zh"){
            mBind.tvLanguage.text = resources.getString(R.string.language_chinese)
        }else{
            mBind.tvLanguage.text = resources.getString(R.string.language_english)
        }
        // Any saved mode other than "zn" shows the second mode label.
        if (currentQuickMode=="zn"){
            mBind.tvQuickMode.text = resources.getString(R.string.quick_mode_one)
        }else{
            mBind.tvQuickMode.text = resources.getString(R.string.quick_mode_two)
        }

        mBind.btnBuyVip.setOnClickListener {
            // Subscribing needs cached user info; without it the user is sent to login instead.
            if (User.getUserInfo() != null) {
                startActivity(Intent(this@UserCenterActivity, SubscribeActivity::class.java))
            } else {
                LoginActivity.start()
            }
        }

        mBind.labelInvite.setOnClickListener {
            startActivity(Intent(this@UserCenterActivity, UserSharedActivity::class.java))
        }

        mBind.labelOrderList.setOnClickListener {
           startActivity(Intent(this@UserCenterActivity, OrderRecordListActivity::class.java))
        }

        // Hides the language row; the click handler below is still attached to it.
        mBind.labelLanguage.gone()
        mBind.labelLanguage.setOnClickListener {
            // The preselected index comes from the shown label: the English label gives p=1, and
            // any other text keeps p=0.
            val language=mBind.tvLanguage.text.toString()
            var p=0;
            if (language==resources.getString(R.string.language_chinese)){
                p=0;
            }else if (language==resources.getString(R.string.language_english)){
                p=1;
            }
            // Only the first column's index options1 is used, as an index into languageList.
            val pvOptions = OptionsPickerBuilder(this) { options1, option2, options3, v ->
                mBind.tvLanguage.text=languageList.get(options1)
                val chosenLanguage=languageList.get(options1)
                if (chosenLanguage==resources.getString(R.string.language_chinese)){
                    currentLanguage = "zh";
                }else if (chosenLanguage==resources.getString(R.string.language_english)){
                    currentLanguage = "en";
                }
                //记住选的语言
                mmkv.encode(LANGUAGE, currentLanguage)
                // The code is saved first because recreate() runs initView again on a new
                // instance, which reads the language back from mmkv.
                TUIThemeManager.getInstance().changeLanguage(this, currentLanguage)
                //重启自己
                recreate()

                //通知主界面改变语言
                notifyLanguageChanged();
            }.apply {
                // Opens the picker on the currently shown item.
                setSelectOptions(p)
                    .setTextColorCenter(resources.getColor(R.color.colorBlackGry2))
                    .setCancelColor(resources.getColor(R.color.colorBlackGry9))
                    .setSubmitColor(resources.getColor(R.color.colorBlackGry2))
                    .setDividerColor(resources.getColor(R.color.backgroundline))
                    .setTitleBgColor(resources.getColor(R.color.white))
                    .setTitleSize(16)
                    .setSubCalSize(16)
                    .setContentTextSize(16)
                    .setItemVisibleCount(3)
            }.build<String>()

            // A single list gives a one-column picker.
            pvOptions.setPicker(languageList)
            pvOptions.show()
        }

        mBind.roundImageView.setOnClickListener {
            startActivity(Intent(this@UserCenterActivity,UserInfoActivity::class.java))
        }

        mBind.tvVipTime.setOnClickListener {
            startActivity(Intent(this@UserCenterActivity,UserInfoActivity::class.java))
        }
        mBind.labelDevice.setOnClickListener {
            startActivity(Intent(this@UserCenterActivity,DeviceListActivity::class.java))
        }

        mBind.labelAbout.setOnClickListener {
            startActivity(Intent(this@UserCenterActivity,AboutActivity::class.java))
        }

        mBind.labelMode.setOnClickListener {
            // Same label-to-index step as the language picker: the second mode label gives p=1,
            // anything else p=0.
            val mode=mBind.tvQuickMode.text.toString()
            var p=0;
            if (mode==resources.getString(R.string.quick_mode_one)){
                p=0;
            }else if (mode==resources.getString(R.string.quick_mode_two)){
                p=1;
            }
            val pvOptions = OptionsPickerBuilder(this) { options1, option2, options3, v ->
                mBind.tvQuickMode.text=modeList.get(options1)
                val chosenMode=modeList.get(options1)
                if (chosenMode==resources.getString(R.string.quick_mode_one)){
                    currentQuickMode = "zn";
                }else if (chosenMode==resources.getString(R.string.quick_mode_two)){
                    currentQuickMode = "qj";
                }
                //记住选的模式
                mmkv.encode("quick_mode", currentQuickMode)

                // Observers of switchModeEvent elsewhere learn that a new mode was saved; the code
                // itself is read from mmkv.
                EventViewModel.switchModeEvent.value = true
            }.apply {
                setSelectOptions(p)
                    .setTextColorCenter(resources.getColor(R.color.colorBlackGry2))
                    .setCancelColor(resources.getColor(R.color.colorBlackGry9))
                    .setSubmitColor(resources.getColor(R.color.colorBlackGry2))
                    .setDividerColor(resources.getColor(R.color.backgroundline))
                    .setTitleBgColor(resources.getColor(R.color.white))
                    .setTitleSize(16)
                    .setSubCalSize(16)
                    .setContentTextSize(16)
                    .setItemVisibleCount(3)
            }.build<String>()

            pvOptions.setPicker(modeList)
            pvOptions.show()
        }

        // Stops the service before clearing user data, then raises loginOutEvent so other screens
        // can reset before this one closes.
        mBind.btnLoginOut.setOnClickListener {
            //弹窗
            showDialogMessage("确定退出登录吗？", positiveButtonText = "确定", positiveAction = {
                //断开连接
                Utils.stopSsService(this@UserCenterActivity)
                ShadowsocksApplication.emitApp = null
                EventViewModel.emitEvent.value = true
                //清除用户信息
                User.exit()
                EventViewModel.loginOutEvent.value = true
                loginOut()
                finish()
            }, negativeButtonText = "取消")
        }

        mBind.agencyCenter.setOnClickListener {
            startActivity(Intent(this@UserCenterActivity, AgencyCenterActivity::class.java))
        }

        //注销用户
        mBind.mTvOffUser.setOnClickListener {
            // Only sends the request, with a null id if no user is cached; the cleanup runs in the
            // logOffUserData observer.
            showDialogMessage("注销后将无法找回,确定注销用户吗?", positiveButtonText = "确定", positiveAction = {
                mViewModel.httpLogOffUser(User.getUserInfo()?.id?.toString())
            }, negativeButtonText = "取消")
        }

        mBind.changePwd.setOnClickListener {
            ChangePwdActivity.start()
        }
    }

    /**
     * Sent through LocalBroadcastManager, so only receivers inside this app get it, with the new
     * code under the LANGUAGE extra.
     */
    private fun notifyLanguageChanged() {
        val intent = Intent()
        intent.action = DEMO_LANGUAGE_CHANGED_ACTION
        intent.putExtra(LANGUAGE, currentLanguage)
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
    }

    override fun onResume() {
        super.onResume()
        // Refreshes only when logged in; onUserInfoChange draws the cached data right away, and
        // the reply redraws it later.
        User.getUserInfo()?.let {
            mViewModel.getUserInfo(it.id.toString())
        }
        onUserInfoChange()
    }

    /**
     * Switches the whole header between the logged-in and logged-out states, using only the cached
     * User and mmkv.
     */
    fun onUserInfoChange() {
        val info = User.getUserInfo()
        if (info != null) {
            mBind.btnLoginOut.visible()
            //用户名中间几位以****显示
            mBind.tvUserName.text = mmkv.decodeString("name")?.maskName()
            mBind.tvVipTime.text = info.expire_in
            mBind.btnBuyVip.setImageResource(R.drawable.btn_add_fee)
        } else {
            mBind.btnLoginOut.gone()
            mBind.tvUserName.text = resources.getString(R.string.user_name_hint)
            mBind.tvVipTime.text = resources.getString(R.string.not_vip_hint)
            mBind.btnBuyVip.setImageResource(R.drawable.btn_add_subscribe)
        }
    }

    override fun onRequestSuccess() {
        //网络请求回来后更新用户信息
        mViewModel.userInfoLiveData.observe(this) {
            //兼容某些线路丢失问题
            if (it.nodes.isNullOrEmpty()) {
                // An empty or missing node list in the reply is replaced by the cached one, so a
                // refresh never wipes the stored nodes.
                it.nodes = User.getUserInfo()!!.nodes
            }
            // Saved before the redraw because onUserInfoChange reads from User, not from the
            // reply.
            User.setUserInfo(it)
            //刷新界面
            onUserInfoChange()
        }
        // The deletion reply runs the same cleanup as logout but ends with logOff().
        mViewModel.logOffUserData.observe(this) {
            //断开连接
            Utils.stopSsService(this@UserCenterActivity)
            ShadowsocksApplication.emitApp = null
            EventViewModel.emitEvent.value = true
            //清除用户信息
            User.exit()
            EventViewModel.loginOutEvent.value = true
            logOff()
            finish()
        }
        mViewModel.shareUrlData.observe(this){
            // Opens the invite URL from the reply in WebActivity.
            WebActivity.start("邀请",it)
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        super.onRequestError(loadStatus)
        // After the base error handling, closes any loading dialog left open by the failed
        // request.
        dismissLoading(LoadingDialogEntity(LoadingType.LOADING_DIALOG))
    }


    override fun showToolBar(): Boolean = false

    override fun initImmersionBar() {
        // Light status bar icons (dark font off) for this screen.
        ImmersionBar.with(this)
            .statusBarDarkFont(false)
            .init()
    }

}
