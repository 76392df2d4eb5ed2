/*
 * Binding goes through one ServiceConnection at a time: attachService returns at once while one is
 * held, and detachService clears it so the next attach binds again. The callback is held until the
 * service connects, is registered then, and is unregistered on detach while the service is still
 * reachable.
 */
package com.bravilin.shadowsocksr

import android.content.ComponentName
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import android.os.RemoteException
import com.bravilin.shadowsocksr.aidl.IShadowsocksService
import com.bravilin.shadowsocksr.aidl.IShadowsocksServiceCallback
import com.bravilin.shadowsocksr.utils.VayLog

/**
 * A context bound to the VPN service: [attachService] binds it and registers the callback,
 * [bgService] is the service while bound, [detachService] unregisters and unbinds. Subclasses hear
 * of the connection and of the service's death.
 */
open class ServiceBoundContext(base: Context) : ContextWrapper(base), IBinder.DeathRecipient {

    /**
     * Set only by the connection; null before it connects, after a disconnect and after detach.
     */
    var bgService: IShadowsocksService? = null
        private set
    private var binder: IBinder? = null
    private var callback: IShadowsocksServiceCallback? = null
    private var connection: ServiceConnection? = null

    open fun onServiceConnected() {}

    open fun onServiceDisconnected() {}

    override fun binderDied() {}

    fun attachService(callback: IShadowsocksServiceCallback?) {
        // A second attach while bound is ignored, so its callback is never registered.
        if (connection != null) return
        this.callback = callback
        val conn = object : ServiceConnection {
            override fun onServiceConnected(name: ComponentName, service: IBinder) {
                binder = service
                // The death of the service's binder reaches binderDied of this object.
                service.linkToDeath(this@ServiceBoundContext, 0)
                val bound = IShadowsocksService.Stub.asInterface(service)
                bgService = bound
                this@ServiceBoundContext.callback?.let { bound.registerCallback(it) }
                this@ServiceBoundContext.onServiceConnected()
            }

            override fun onServiceDisconnected(name: ComponentName) {
                binder = null
                bgService = null
                this@ServiceBoundContext.onServiceDisconnected()
            }
        }
        connection = conn
        val intent = Intent(this, ShadowsocksVpnService::class.java).setAction(ShadowsocksVpnService.ACTION_BIND)
        bindService(intent, conn, BIND_AUTO_CREATE)
    }

    fun detachService() {
        val cb = callback
        if (cb != null) {
            // This runs before the unbind, while bgService still points at the service; a failure
            // is only logged, and the unbind still happens.
            try {
                bgService?.unregisterCallback(cb)
            } catch (e: RemoteException) {
                VayLog.e("ServiceBoundContext", "unregistering the callback failed", e)
            }
        }
        callback = null
        connection?.let { unbindService(it) }
        connection = null
        // Uses the binder saved on connect; it is null when the service never connected.
        binder?.unlinkToDeath(this, 0)
        binder = null
        bgService = null
    }
}
