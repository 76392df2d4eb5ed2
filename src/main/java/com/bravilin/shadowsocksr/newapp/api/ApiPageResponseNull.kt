package com.bravilin.shadowsocksr.newapp.api

import java.util.ArrayList

/**
 * Same paging fields as ApiPageResponse, but without the BasePage paging hooks.
 */
data class ApiPageResponseNull<T>(
    var curPage: Int, //页码
    var over: Boolean, //是否有下一页 true:没有 false:还有
    var datas: ArrayList<T>, //数据
) {

}
