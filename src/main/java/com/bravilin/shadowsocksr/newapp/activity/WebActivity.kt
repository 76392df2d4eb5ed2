/*
 * Hosts a web page in an AgentWeb-managed WebView under a toolbar title, and is opened through
 * start with a title and a URL. initView reads both from the intent, builds the WebView with the
 * JavaScript bridge and the two clients below, and hands downloads to other apps. The
 * WebViewClient offers every http or https navigation to the Alipay SDK, which may take it over
 * and later report a payment result. mAgentWeb is set in initView, and the pause, resume and
 * destroy hooks skip it while it is null.
 */
package com.bravilin.shadowsocksr.newapp.activity

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.webkit.DownloadListener
import android.webkit.JavascriptInterface
import android.webkit.PermissionRequest
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.LinearLayout
import androidx.annotation.RequiresApi
import com.alipay.sdk.app.PayTask
import com.alipay.sdk.app.H5PayCallback
import com.bravilin.shadowsocksr.ShadowsocksApplication
import com.bravilin.shadowsocksr.newapp.base.BaseKtxActivity
import com.bravilin.shadowsocksr.newapp.ext.initBack
import com.bravilin.shadowsocksr.newapp.viewmodel.UserViewModel
import com.blankj.utilcode.util.ClipboardUtils
import com.hjq.toast.ToastUtils
import com.just.agentweb.AgentWeb
import com.just.agentweb.AgentWebSettingsImpl
import com.just.agentweb.AgentWebUtils
import com.just.agentweb.WebChromeClient
import com.just.agentweb.WebViewClient
import com.zhixinhuixue.library.common.ext.dp
import me.hgj.mvvmhelper.ext.toStartActivity
import com.bravilin.shadowsocksr.databinding.ActivityWebBinding

class WebActivity : BaseKtxActivity<UserViewModel, ActivityWebBinding>() {
    private var mAgentWeb: AgentWeb? = null

    /**
     * Set in initView from the intent and empty when the extra is absent; the permission check
     * compares request origins against this URL's host.
     */
    lateinit var url: String

    /**
     * An empty title lets the page's own title fill the toolbar once it loads.
     */
    lateinit var title: String

    companion object {
        /**
         * The bundle keys must match the extras that initView and pageTitle read.
         */
        fun start(title: String, url: String) {
            val bundle = Bundle()
            bundle.putString("title", title)
            bundle.putString("url", url)
            toStartActivity(WebActivity::class.java, bundle)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        ToastUtils.init(ShadowsocksApplication.app)
        // Toasts from this screen appear at the bottom, raised by 100 dp.
        ToastUtils.setGravity(Gravity.BOTTOM, 0, 100.dp)
        title = intent.getStringExtra("title") ?: ""
        url = intent.getStringExtra("url") ?: ""
        mToolbar.initBack(title) {
            finish()
        }
        // The WebView fills webLayout, exposes androidJsInstance to page scripts as "android", and
        // loads url.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(mBind.webLayout, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .addJavascriptInterface("android", androidJsInstance()) //添加js交互接口类
                .setWebChromeClient(mWebChromeClient)
                    .setWebViewClient(mWebViewClient)
                   .createAgentWeb()
                .ready()
                .go(url);
        mAgentWeb?.let {
            // Any download the page starts is handed to another app as an ACTION_VIEW intent for
            // its URL instead of being saved by the WebView.
            AgentWebSettingsImpl.getInstance().setDownloader(it.getWebCreator().getWebView(), object : DownloadListener {

                override fun onDownloadStart(url: String?, userAgent: String?, contentDisposition: String?, mimetype: String?, contentLength: Long) {
                  val uri=  Uri.parse(url)
                    val intent = Intent(Intent.ACTION_VIEW,uri)
                    startActivity(intent)
                }
            })
        }
    }

    private val mWebViewClient: WebViewClient = object : WebViewClient() {
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            // Only http and https links go to the Alipay interceptor, and its answer decides
            // whether the WebView skips loading them; other schemes get the default handling.
            val reqUrl = request.url.toString()
            return if (reqUrl.startsWith("http://") || reqUrl.startsWith("https://")) {
                return isAlipay(view, reqUrl)
            } else super.shouldOverrideUrlLoading(view, reqUrl)
        }

    }
    /**
     * Returns whether PayTask took over the URL, and any throwable yields false so the WebView
     * loads the page itself. The callback runs later: on result code 9000 it calls baiduAction and
     * play and, when a return URL is given, queues it for the WebView on the UI thread; any other
     * code shows a failure toast. In both cases the activity finishes afterwards.
     */
    private fun isAlipay(view: WebView, url: String): Boolean {
        return try {
            val task = PayTask(this)
            task.payInterceptorWithUrl(url, true, H5PayCallback { result ->
                // 支付结果返回
                if (result.resultCode.equals("9000")) {
                    mViewModel.baiduAction(45)
                    play("alipay")
                    val returnUrl = result.returnUrl
                    if (!TextUtils.isEmpty(returnUrl)) {
                        AgentWebUtils.runInUiThread{
                            view.loadUrl(returnUrl)
                        }
                    }
                }else{
                    ToastUtils.show("支付失败或取消")
                }
                finish()
            })
        } catch (e: Throwable) {
            false
        }
    }

    /**
     * 自定义webchromeclient对象
     */
    private val mWebChromeClient: WebChromeClient = object : WebChromeClient() {

        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        override fun onPermissionRequest(request: PermissionRequest?) {
            if (request == null) return
            val pageHost = Uri.parse(url).host
            val requestHost = request.origin?.host
            if (!pageHost.isNullOrEmpty() && pageHost.equals(requestHost, ignoreCase = true)) {
                request.grant(request.getResources())
            } else {
                request.deny()
            }
        }

        // Only takes effect when the intent brought no title, so a given title is never replaced.
        override fun onReceivedTitle(view: WebView?, receivedTitle: String?) {
            if (TextUtils.isEmpty(title)) {
                this@WebActivity.runOnUiThread {
                    mToolbar.initBack(receivedTitle.toString()) {
                        finish()
                    }
                }
            }
        }
    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // AgentWeb sees the key first, and the activity handles the key only when AgentWeb does
        // not consume it.
        return if (mAgentWeb!!.handleKeyEvent(keyCode, event)) true else super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        // Each lifecycle hook forwards to the WebView's lifecycle before the activity's own
        // handling.
        mAgentWeb?.webLifeCycle?.onPause()
        super.onPause()
    }

    override fun onResume() {
        mAgentWeb?.webLifeCycle?.onResume()
        super.onResume()
    }

    override fun onDestroy() {
        mAgentWeb?.webLifeCycle?.onDestroy()
        super.onDestroy()
    }


    override fun pageTitle(): String {
        return intent.getStringExtra("title")!!
    }

    override fun pageTracking(): Boolean {
        // Tracking is on only for these two fixed titles, and the title extra is required here.
        val title=intent.getStringExtra("title")!!
        return title == "客服"||title == "邀请"
    }

    /**
     * Exposed to page scripts as android, so a page calls android.copyLink(text) to copy text with
     * a confirmation toast, or android.closeWebView() to close this screen.
     */
    inner class androidJsInstance {
        @JavascriptInterface
        fun copyLink(link: String){
            ClipboardUtils.copyText(link)
            ToastUtils.show("复制成功")
        }

        @JavascriptInterface
        fun closeWebView(){
            finish()
        }
    }

}
