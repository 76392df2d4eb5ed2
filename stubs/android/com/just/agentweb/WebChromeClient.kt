// Stand-in for AgentWeb's WebChromeClient (com.just.agentweb, not served): the platform's, which also
// moves AgentWeb's progress bar.
package com.just.agentweb

import android.webkit.WebView
import android.widget.ProgressBar

open class WebChromeClient : android.webkit.WebChromeClient() {
    internal var indicator: ProgressBar? = null

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        indicator?.showProgress(newProgress)
    }
}
