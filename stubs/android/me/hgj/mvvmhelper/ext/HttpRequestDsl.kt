// Stand-in for MvvmHelper (me.hgj.mvvmhelper, not served): rxHttpRequest {} runs onRequest in the view
// model's scope (main thread; RxHttp's await() does the network work on the IO dispatcher), shows and
// ends its loading UI, and turns a thrown exception into onError or, without one, a LoadStatusEntity
// for the screen's onRequestError.
package me.hgj.mvvmhelper.ext

import androidx.lifecycle.viewModelScope
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.net.LoadStatusEntity
import me.hgj.mvvmhelper.net.LoadingDialogEntity
import me.hgj.mvvmhelper.net.LoadingType
import rxhttp.wrapper.exception.ParseException

class HttpRequestDsl {
    var onRequest: suspend CoroutineScope.() -> Unit = {}

    /** handles the failure itself: the screen's onRequestError is then not called */
    var onError: ((Throwable) -> Unit)? = null

    var loadingMessage: String = "请求网络中..."

    /** one of [LoadingType] */
    var loadingType: Int = LoadingType.LOADING_NULL

    var requestCode: String = LoadingDialogEntity.DEFAULT_REQUEST_CODE

    var isRefreshRequest: Boolean = false
}

fun BaseViewModel.rxHttpRequest(requestDslClass: HttpRequestDsl.() -> Unit) {
    val dsl = HttpRequestDsl().apply(requestDslClass)
    viewModelScope.launch {
        val loading = LoadingDialogEntity(dsl.loadingType, dsl.loadingMessage, true, dsl.requestCode, this)
        val type = loading.loadingType
        if (type != LoadingType.LOADING_NULL) loadingChange.loading.value = loading
        try {
            dsl.onRequest(this)
        } catch (e: Throwable) {
            // the page's error state replaces its loading state; a dialog is closed first
            if (type == LoadingType.LOADING_DIALOG) loadingChange.loading.value = loading.copy(isShow = false)
            if (e is CancellationException) throw e
            val onError = dsl.onError
            if (onError != null) {
                onError(e)
            } else {
                loadingChange.showError.value = LoadStatusEntity(
                    dsl.requestCode, e, (e as? ParseException)?.errorCode ?: "-1", e.errorText(),
                    dsl.isRefreshRequest, type,
                )
            }
            return@launch
        }
        if (type != LoadingType.LOADING_NULL) loadingChange.loading.value = loading.copy(isShow = false)
    }
}

private fun Throwable.errorText(): String = when (this) {
    is ParseException -> message ?: "请求失败"
    is UnknownHostException, is ConnectException -> "网络连接失败，请检查网络"
    is SocketTimeoutException -> "网络请求超时"
    else -> message ?: "请求失败"
}
