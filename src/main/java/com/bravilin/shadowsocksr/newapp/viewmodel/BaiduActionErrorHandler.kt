package com.bravilin.shadowsocksr.newapp.viewmodel

// Failures of the action report are ignored.
internal object BaiduActionErrorHandler : Function1<Throwable, Unit> {
    /**
     * An empty body: every throwable is swallowed, and nothing is logged.
     */
    override fun invoke(throwable: Throwable) {
    }
}
