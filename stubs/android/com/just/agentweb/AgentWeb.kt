// Stand-in for AgentWeb (com.just.agentweb, not served): builds a platform WebView (JavaScript and
// DOM storage on) into the given parent, with a thin progress bar over it, its clients and JavaScript
// objects, and loads the page; back() goes back in the page's history.
package com.just.agentweb

import android.annotation.SuppressLint
import android.app.Activity
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ProgressBar

class AgentWeb private constructor(private val webView: WebView) {

    val webLifeCycle = WebLifeCycle(webView)

    fun getWebCreator(): WebCreator = WebCreator(webView)

    fun getJsInterfaceHolder(): JsInterfaceHolder = JsInterfaceHolder(webView)

    /** the back key goes back in the page's history while there is one */
    fun handleKeyEvent(keyCode: Int, event: KeyEvent?): Boolean = keyCode == KeyEvent.KEYCODE_BACK && back()

    fun back(): Boolean = webView.canGoBack().also { if (it) webView.goBack() }

    class WebCreator internal constructor(private val webView: WebView) {
        fun getWebView(): WebView = webView
    }

    class JsInterfaceHolder internal constructor(private val webView: WebView) {
        @SuppressLint("JavascriptInterface")
        fun addJavaObject(name: String, obj: Any): JsInterfaceHolder = apply { webView.addJavascriptInterface(obj, name) }
    }

    class WebLifeCycle internal constructor(private val webView: WebView) {
        /**
         * Only pauses this WebView, while AgentWeb also pauses the JavaScript timers (pauseTimers)
         * here and resumes them in onResume.
         */
        fun onPause() = webView.onPause()

        fun onResume() = webView.onResume()

        fun onDestroy() {
            (webView.parent as? ViewGroup)?.removeView(webView)
            webView.destroy()
        }
    }

    class AgentBuilder internal constructor(private val activity: Activity) {
        fun setAgentWebParent(parent: ViewGroup, layoutParams: ViewGroup.LayoutParams): IndicatorBuilder =
            IndicatorBuilder(CommonBuilder(activity, parent, layoutParams))
    }

    class IndicatorBuilder internal constructor(private val common: CommonBuilder) {
        fun useDefaultIndicator(): CommonBuilder = common.also { it.indicator = true }
    }

    class CommonBuilder internal constructor(
        private val activity: Activity,
        private val parent: ViewGroup,
        private val layoutParams: ViewGroup.LayoutParams,
    ) {
        internal var indicator = false
        private val javaObjects = LinkedHashMap<String, Any>()
        private var webChromeClient: android.webkit.WebChromeClient? = null
        private var webViewClient: android.webkit.WebViewClient? = null

        fun addJavascriptInterface(name: String, obj: Any): CommonBuilder = apply { javaObjects[name] = obj }

        fun setWebChromeClient(client: android.webkit.WebChromeClient?): CommonBuilder = apply { webChromeClient = client }

        fun setWebViewClient(client: android.webkit.WebViewClient?): CommonBuilder = apply { webViewClient = client }

        @SuppressLint("SetJavaScriptEnabled")
        fun createAgentWeb(): PreAgentWeb {
            val webView = WebView(activity)
            webView.settings.javaScriptEnabled = true
            webView.settings.domStorageEnabled = true
            val frame = FrameLayout(activity)
            frame.addView(webView, FrameLayout.LayoutParams(-1, -1))
            val chromeClient = webChromeClient ?: WebChromeClient()
            if (indicator) {
                val bar = ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal).apply { max = 100 }
                val height = (3 * activity.resources.displayMetrics.density).toInt()
                frame.addView(bar, FrameLayout.LayoutParams(-1, height, Gravity.TOP))
                (chromeClient as? WebChromeClient)?.indicator = bar
            }
            webView.webChromeClient = chromeClient
            webView.webViewClient = webViewClient ?: WebViewClient()
            val agentWeb = AgentWeb(webView)
            javaObjects.forEach { (name, obj) -> agentWeb.getJsInterfaceHolder().addJavaObject(name, obj) }
            parent.addView(frame, layoutParams)
            return PreAgentWeb(agentWeb)
        }
    }

    class PreAgentWeb internal constructor(private val agentWeb: AgentWeb) {
        fun ready(): PreAgentWeb = this

        fun go(url: String?): AgentWeb {
            if (!url.isNullOrEmpty()) agentWeb.webView.loadUrl(url)
            return agentWeb
        }
    }

    companion object {
        @JvmStatic
        fun with(activity: Activity): AgentBuilder = AgentBuilder(activity)
    }
}

internal fun ProgressBar.showProgress(newProgress: Int) {
    progress = newProgress
    visibility = if (newProgress < 100) View.VISIBLE else View.GONE
}
