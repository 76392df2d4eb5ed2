// Stand-in for MvvmHelper (me.hgj.mvvmhelper, not served): a failed request as the screen's
// onRequestError sees it; errorCode and errorMessage are the server's when it answered with an error.
package me.hgj.mvvmhelper.net

data class LoadStatusEntity(
    val requestCode: String,
    val throwable: Throwable,
    val errorCode: String,
    val errorMessage: String,
    val isRefresh: Boolean,
    val loadingType: Int,
)
