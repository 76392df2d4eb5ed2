/*
 * Holds small helpers: joining strings with a separator, and stopping the VPN through a
 * short-lived service binding.
 */
package com.bravilin.shadowsocksr.utils

import android.content.Context
import android.os.RemoteException
import com.bravilin.shadowsocksr.ServiceBoundContext

object Utils {
    fun makeString(items: Collection<String>, sep: String): String = items.joinToString(sep)

    /** Stops the VPN: binds the service, asks it to stop (use(-1)) and unbinds. */
    fun stopSsService(context: Context) {
        object : ServiceBoundContext(context.applicationContext) {
            override fun onServiceConnected() {
                try {
                    // If bgService is null, the stop request is skipped.
                    bgService?.use(-1)
                } catch (e: RemoteException) {
                    VayLog.e("Utils", "stopping the VPN failed", e)
                }
                // Unbinding follows the request, including when it failed with a RemoteException.
                detachService()
            }
        }.attachService(null)
    }
}
