/*
 * Fetches a URL string from NetUrl.KF_URL_ and posts it to the view model's kfUrlData.
 */
package com.bravilin.shadowsocksr.newapp.viewmodel

import com.bravilin.shadowsocksr.newapp.api.NetUrl
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class UserAnswerUrlRequest(private val viewModel: UserViewModel) {
    suspend operator fun invoke() {
        val kfUrl: String = RxHttp.get(NetUrl.KF_URL_)
            .toParser(UserAnswerUrlResponseParser())
            .await()
        // postValue, unlike setting value, also works off the main thread.
        viewModel.kfUrlData.postValue(kfUrl)
    }
}
