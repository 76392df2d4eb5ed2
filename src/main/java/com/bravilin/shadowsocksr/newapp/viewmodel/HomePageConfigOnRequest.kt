package com.bravilin.shadowsocksr.newapp.viewmodel

import com.bravilin.shadowsocksr.newapp.api.NetUrl
import com.bravilin.shadowsocksr.newapp.api.ResponseParser
import com.bravilin.shadowsocksr.newapp.data.HomePageConfig
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * Fetches the home page's icons with their links and posts them to homePageConfig.
 */
internal suspend fun getHomePageConfigOnRequest(model: UserViewModel) {
    val list = RxHttp.get(NetUrl.get_home_page_config)
        .toParser(object : ResponseParser<ArrayList<HomePageConfig>>() {})
        .await()
    model.homePageConfig.postValue(list)
}
