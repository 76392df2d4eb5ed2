/*
 * Hashes a string's UTF-8 bytes with MD5 and returns the 16-byte digest as 32 lowercase hex
 * characters. An empty string is returned if MD5 or UTF-8 is unavailable.
 */
package com.bravilin.shadowsocksr.newapp.util

import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

/**
 * 摘要:
 * 为一段字符串计算md5值*/
fun getMD5(info: String): String {
    return try {
        val md5 = MessageDigest.getInstance("MD5")
        md5.update(info.toByteArray(charset("UTF-8")))
        val encryption = md5.digest()
        val strBuf = StringBuffer()
        for (i in encryption.indices) {
            // Masking with 0xff stops sign extension, so byte -1 becomes "ff" rather than eight
            // hex digits. Byte 0x0a gives "a", which is padded to "0a".
            if (Integer.toHexString(0xff and encryption[i].toInt()).length == 1) {
                strBuf.append("0").append(Integer.toHexString(0xff and encryption[i].toInt()))
            } else {
                strBuf.append(Integer.toHexString(0xff and encryption[i].toInt()))
            }
        }
        strBuf.toString()
    } catch (e: NoSuchAlgorithmException) {
        ""
    } catch (e: UnsupportedEncodingException) {
        ""
    }
}
