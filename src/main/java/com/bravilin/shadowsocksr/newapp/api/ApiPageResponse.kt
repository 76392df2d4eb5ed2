/*
 * Adapts a paged payload to the helper library's BasePage: page 1 means refresh, and hasMore is
 * the inverse of the server's over flag.
 */
package com.bravilin.shadowsocksr.newapp.api

import java.util.ArrayList

import me.hgj.mvvmhelper.entity.BasePage

data class ApiPageResponse<T>(
    var curPage: Int, //页码
    var over: Boolean, //是否有下一页 true:没有 false:还有
    var datas: ArrayList<T>, //数据
) : BasePage<T>() {

    override fun getPageData(): ArrayList<T> {
        return datas
    }

    override fun hasMore(): Boolean {
        return !over
    }

    override fun isEmpty(): Boolean {
        return datas.isEmpty()
    }

    override fun isRefresh(): Boolean {
        return curPage == 1
    }
}
