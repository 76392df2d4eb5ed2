/*
 * Parses ApiResponse-wrapped replies twice: untyped first to check status, then reparsed with
 * mType so data returns as the requested type.
 */
package com.bravilin.shadowsocksr.newapp.api

import java.io.IOException
import java.lang.reflect.Type

import me.hgj.mvvmhelper.ext.gson
import me.hgj.mvvmhelper.ext.toJsonStr

import okhttp3.Response

import rxhttp.wrapper.entity.ParameterizedTypeImpl
import rxhttp.wrapper.exception.ParseException
import rxhttp.wrapper.parse.AbstractParser
import rxhttp.wrapper.utils.Converter

open class ResponseParser<T> : AbstractParser<T> {
    protected constructor() : super() {}

    constructor(type: Type) : super(type) {}

    @Throws(IOException::class)
    override fun onParse(response: Response): T {
        val data: ApiResponse<Any> =
            Converter.convert(response, ParameterizedTypeImpl[ApiResponse::class.java, Any::class.java])
        // Any status other than success throws ParseException with code "1" for "fail" and "0"
        // otherwise, carrying the server message.
        if (data.status != NetUrl.SUCCESS_CODE) {
            throw ParseException(
                if (data.status == "fail") "1" else "0",
                data.message,
                response
            )
        }
        val dataType: Type =
            ParameterizedTypeImpl[ApiResponse::class.java, mType] // 获取data字段的类型
        // Data was parsed as generic JSON first, so the envelope is re-serialised and reparsed
        // with the real type.
        val result: ApiResponse<T> = gson.fromJson(data.toJsonStr(), dataType) //获取data字段的值

        // 此处有两种情况
        // 1、没有data字段，但与此同时mType传了String类型
        // 2、没有data字段，也没有传mType
        // 满足其中一种情况，data赋值为空字符串，否则赋值data字段对应的 Object对象
        val resultData = result.data
        // Missing data becomes an empty string when String or Any was requested; otherwise data,
        // possibly null, is cast to T unchanged.
        val t: T =
            (if (resultData == null && mType == String::class.java || resultData == null && mType == Any::class.java) "" else resultData) as T

        //分页接口第一页的数据datas不能为null或者[]，否则判为空数据
        if (t is ApiPageResponse<*> && t.curPage == 1) {
            val c = t.datas
            if (c == null || c.isEmpty()) {
                // Only page 1 is checked, so an empty later page passes through.
                throw ParseException("99999", result.message, response)
            }
        }
        return t
    }
}
