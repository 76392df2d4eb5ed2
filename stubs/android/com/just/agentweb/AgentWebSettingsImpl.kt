// Stand-in for AgentWeb's settings (com.just.agentweb, not served): the download hook of a WebView.
package com.just.agentweb

import android.webkit.DownloadListener
import android.webkit.WebView

class AgentWebSettingsImpl private constructor() {
    fun setDownloader(webView: WebView, downloadListener: DownloadListener?): AgentWebSettingsImpl = apply {
        webView.setDownloadListener(downloadListener)
    }

    companion object {
        @JvmStatic
        fun getInstance(): AgentWebSettingsImpl = AgentWebSettingsImpl()
    }
}
