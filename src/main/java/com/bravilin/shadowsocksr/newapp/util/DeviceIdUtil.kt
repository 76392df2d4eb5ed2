package com.bravilin.shadowsocksr.newapp.util

import android.content.Context
import com.bravilin.shadowsocksr.newapp.ext.getDeviceId as androidId

object DeviceIdUtil {
    /**
     * 设备 id: the device's ANDROID_ID (ext.getDeviceId), "" where it has none.
     */
    @JvmStatic
    fun getDeviceId(context: Context): String = androidId().orEmpty()
}
