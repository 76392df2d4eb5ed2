// Stand-in for MvvmHelper (me.hgj.mvvmhelper, not served): one show or dismiss of the loading UI;
// dialogs are keyed by requestCode, and cancelling one cancels coroutineScope.
package me.hgj.mvvmhelper.net

import kotlinx.coroutines.CoroutineScope

data class LoadingDialogEntity(
    var loadingType: Int = LoadingType.LOADING_NULL,
    var loadingMessage: String = "请求网络中...",
    var isShow: Boolean = false,
    var requestCode: String = DEFAULT_REQUEST_CODE,
    var coroutineScope: CoroutineScope? = null,
) {
    companion object {
        /** the request code of requests and loading dialogs that name none */
        const val DEFAULT_REQUEST_CODE = "mmp"
    }
}
