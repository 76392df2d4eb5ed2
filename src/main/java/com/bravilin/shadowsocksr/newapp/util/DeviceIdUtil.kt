package com.bravilin.shadowsocksr.newapp.util

import android.content.Context
import android.provider.Settings

object DeviceIdUtil {
    /**
     * 设备 id: the device's ANDROID_ID, "" where it has none.
     */
    @JvmStatic
    fun getDeviceId(context: Context): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
}
