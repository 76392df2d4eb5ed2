/*
 * Checks ResponseParser.onParse on hand-built OkHttp responses carrying the status, message and
 * data envelope. A "success" yields the data read as the type argument, or "" when data is absent
 * and the type is String or Any. A "fail" status throws ParseException with error code "1" and the
 * server's message. Any other status, here "error", throws with code "0". Each case uses a fresh
 * anonymous subclass typed for what it expects.
 */
package com.bravilin.shadowsocksr.newapp.api

import com.bravilin.shadowsocksr.newapp.data.NoReadNum
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import rxhttp.wrapper.exception.ParseException

class ResponseParserTest {
    /**
     * Every answer is an HTTP 200 with a JSON body for one fixed request, so only the body's
     * status field decides success or failure.
     */
    private fun answer(body: String) = Response.Builder()
        .request(Request.Builder().url("http://127.0.0.1/api/x").build())
        .protocol(Protocol.HTTP_1_1).code(200).message("OK")
        .body(body.toResponseBody("application/json".toMediaType()))
        .build()

    @Test
    fun successGivesTheData() {
        val num = object : ResponseParser<NoReadNum>() {}
            .onParse(answer("""{"status":"success","message":"","data":{"no_read":3}}"""))
        assertEquals(NoReadNum(3), num)
    }

    @Test
    fun failureStatusesThrowTheirCodeWithTheServersMessage() {
        val fail = assertThrows(ParseException::class.java) {
            object : ResponseParser<Any>() {}.onParse(answer("""{"status":"fail","message":"密码错误","data":null}"""))
        }
        assertEquals("1", fail.errorCode)
        assertEquals("密码错误", fail.message)
        // This body has no data field at all, and the status alone still decides the code.
        val other = assertThrows(ParseException::class.java) {
            object : ResponseParser<Any>() {}.onParse(answer("""{"status":"error","message":"busy"}"""))
        }
        assertEquals("0", other.errorCode)
    }

    @Test
    fun missingDataIsEmptyForStringAndAny() {
        val ok = """{"status":"success","message":""}"""
        // The same body without data gives "" for both type arguments rather than null.
        assertEquals("", object : ResponseParser<String>() {}.onParse(answer(ok)))
        assertEquals("", object : ResponseParser<Any>() {}.onParse(answer(ok)))
    }
}
