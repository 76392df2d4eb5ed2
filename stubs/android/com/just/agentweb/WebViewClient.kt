// Stand-in for AgentWeb's WebViewClient (com.just.agentweb, not served): the platform's.
package com.just.agentweb

open class WebViewClient : android.webkit.WebViewClient()
