package com.bravilin.shadowsocksr.newapp.viewmodel

import com.bravilin.shadowsocksr.newapp.api.NetUrl
import java.text.SimpleDateFormat
import me.hgj.mvvmhelper.ext.HttpRequestDsl
import me.hgj.mvvmhelper.net.LoadingType
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * Sets expireDateData to the account's expiry, read like the main screen reads expire_in (a date
 * without a time counts from midnight), then calls cb, which may read the value at once.
 */
internal fun HttpRequestDsl.getExpireDateRequest(userId: String, viewModel: UserViewModel, cb: (() -> Unit)?) {
    onRequest = {
        val expire = RxHttp.get(NetUrl.ExpireDate)
            .add("UserID", userId)
            .toParser(ExpireDateParser())
            .await()
            .expire_in
        viewModel.expireDateData.value = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            .parse(if (expire.contains(":")) expire else "$expire 00:00:00")
        cb?.invoke()
    }
    loadingType = LoadingType.LOADING_NULL
}
