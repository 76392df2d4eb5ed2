/*
 * Base activity that gives every screen a white title bar with dark status-bar text, shows
 * loading, error and empty states through the shared status manager, and logs analytics events
 * through BaiduAction. A page-view timer is set in onStart and read in onStop when pageTracking()
 * returns true, so the logged time covers the visible period. updateVersion shows a confirm dialog
 * whose confirm button starts downLoad. downLoad saves the file into the external cache directory
 * while updating a progress dialog, then passes the saved path to installApk.
 */
package com.bravilin.shadowsocksr.newapp.base

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.baidu.mobads.action.BaiduAction
import com.bravilin.shadowsocksr.R
import com.bravilin.shadowsocksr.newapp.widget.CustomToolBar
import com.bravilin.shadowsocksr.newapp.widget.HProgressDialogUtils
import com.bravilin.shadowsocksr.newapp.widget.state.EmptyCallback
import com.bravilin.shadowsocksr.newapp.widget.state.ErrorCallback
import com.bravilin.shadowsocksr.newapp.widget.state.LoadingCallback
import com.blankj.utilcode.util.FileUtils
import com.gyf.immersionbar.ImmersionBar
import com.king.app.dialog.AppDialog
import com.king.app.dialog.AppDialogConfig
import java.io.File
import me.hgj.mvvmhelper.base.BaseVBActivity
import me.hgj.mvvmhelper.base.BaseViewModel
import org.json.JSONObject
import rxhttp.awaitResult
import rxhttp.toDownload
import rxhttp.wrapper.param.RxHttp

abstract class BaseKtxActivity<VM : BaseViewModel, DB : ViewBinding> : BaseVBActivity<VM, DB>() {

    /**
     * Milliseconds timestamp set in onStart and onStop; baiduPageView subtracts it from the
     * current time, e.g. start 1000 and stop 6000 give PAGE_VIEW_TIME 5000.
     */
    protected var startTimeTrack: Long = 0L
    open fun pageTitle(): String? = ""
    /**
     * Subclasses return true to make onStop log a PAGE_VIEW event; it is off by default.
     */
    open fun pageTracking() = false


    /**
     * Assigned only in getTitleBarView, so reading it before that method has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mToolbar: CustomToolBar

    override fun getTitleBarView(): View {
        // Inflated with no parent and returned for the caller to attach.
        val titleBarView = LayoutInflater.from(this).inflate(R.layout.layout_titlebar_view, null)
        mToolbar = titleBarView.findViewById(R.id.customToolBar)
        return titleBarView
    }

    override fun initImmersionBar() {
        if (showToolBar()) {
            mToolbar.setBackgroundResource(R.color.white)
            mToolbar.setCenterTitleColor(resources.getColor(R.color.colorBlackGry2))
            ImmersionBar
                .with(this)
                .statusBarDarkFont(true)
                .titleBar(mToolbar)
                .init()
        }
    }

    override fun showLoadingUi() {
        uiStatusManger.showCallback(LoadingCallback::class.java)
    }

    /**
     * The error text is not shown; every error switches to the same ErrorCallback view.
     */
    override fun showErrorUi(errMessage: String) {
        uiStatusManger.showCallback(ErrorCallback::class.java)
    }

    override fun showEmptyUi() {
        uiStatusManger.showCallback(EmptyCallback::class.java)
    }

    override fun onStart() {
        super.onStart()
        startTimeTrack = System.currentTimeMillis()
    }

    override fun onStop() {
        super.onStop()
        if (pageTracking()) {
            // The logged duration is measured from the onStart timestamp.
            baiduPageView()
        }

        startTimeTrack = System.currentTimeMillis()
    }
    protected fun baiduPageView() {
        val json = JSONObject()
        json.put("PAGE_VIEW_TIME", System.currentTimeMillis() - startTimeTrack)
        json.put("PAGE_VIEW_NAME", this.javaClass.name)
        json.put("PAGE_NAME", pageTitle())
        BaiduAction.logAction("PAGE_VIEW", json)
    }

    /**
     * 退出登录
     */
    protected fun loginOut() {
        val json = JSONObject()
        json.put("REMARK", "退出登录了")
        BaiduAction.logAction("loginOut", json)
    }

    /**
     * 注销
     */
    protected fun logOff() {
        val json = JSONObject()
        json.put("REMARK", "注销用户")
        BaiduAction.logAction("LOG_OFF", json)
    }

    /**
     * 购买（支付）
     * PLAY_TYPE 支付方渠道来源
     */
    protected fun play(playType: String) {
        val json = JSONObject()
        json.put("REMARK", "支付")
        json.put("PLAY_TYPE", playType)
        BaiduAction.logAction("PURCHASE", json)
    }

    /**
     * 创建订单
     * ORDER_ID   表示支持者标识订单 ID
     */
    protected fun createOrder(order: String?) {
        val json = JSONObject()
        json.put("REMARK", "创建订单")
        // When no id is given, ORDER_ID is left out rather than written as null.
        if (order != null) {
            json.put("ORDER_ID", order)
        }
        BaiduAction.logAction("CREATE_ORDER", json)
    }


    /**
     * 提现
     */
    protected fun txRecord() {
        val json = JSONObject()
        json.put("REMARK", "提现成功")
        BaiduAction.logAction("CREATE_ORDER", json)
    }


    /**
     *检测新版本
     */
    protected fun updateVersion(url: String) {
        val config = AppDialogConfig(this)
        config.setTitle("升级").setConfirm("确定")
            .setCancel("取消")
            .setContent("检测到新版本，确定需要更新吗？")
            .setOnClickConfirm {
                // Only the confirm button starts the download; the dialog is closed right after
                // the download starts.
                downLoad(url)
                AppDialog.INSTANCE.dismissDialog()
            }
        AppDialog.INSTANCE.showDialog(this, config)
    }

    private fun downLoad(url: String) {
        HProgressDialogUtils.showHorizontalProgressDialog(this, "下载进度", false)
        // launchWhenResumed suspends this block while the activity is not resumed and cancels it
        // when the lifecycle is destroyed.
        lifecycleScope.launchWhenResumed {
            RxHttp.get(url)
                .toDownload(externalCacheDir?.absolutePath + File.separator + FileUtils.getFileName(url), false) {
                    //下载进度回调
                    HProgressDialogUtils.setProgress(it.progress)
                }.awaitResult {
                    //下载完成，安装APK
                    installApk(it)
                }.onFailure {
                    // On failure only the progress dialog is closed and no message is shown.
                    HProgressDialogUtils.cancel()
                }
        }
    }


    /**
     * Hands the APK at path to the system installer through an ACTION_VIEW intent with the APK
     * MIME type.
     */
    fun installApk(path: String) {
        val intent = Intent(Intent.ACTION_VIEW);
        val file = File(path);//下载下来的文件
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        //如果SDK版本>=24，即：Build.VERSION.SDK_INT >= 24,使用FileProvider兼容安装apk
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);//给目标应用一个临时授权
            // The authority packageName.fileprovider must match a FileProvider declared in the
            // manifest, or getUriForFile throws.
            var contentUri = FileProvider.getUriForFile(this, "$packageName.fileprovider", file);//通过FileProvider创建一个content类型的Uri
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive"); // 设置Uri和MIME类型

        } else {
            // Below API 24, a plain file URI is accepted by the installer.
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }
        startActivity(intent)
    }

}
