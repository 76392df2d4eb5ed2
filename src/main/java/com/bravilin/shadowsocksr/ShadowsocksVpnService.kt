package com.bravilin.shadowsocksr

import android.content.Intent
import android.content.pm.PackageManager
import android.net.VpnService
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.os.RemoteCallbackList
import android.os.RemoteException
import com.bravilin.shadowsocksr.ShadowsocksApplication.Companion.app
import com.bravilin.shadowsocksr.aidl.IShadowsocksService
import com.bravilin.shadowsocksr.aidl.IShadowsocksServiceCallback
import com.bravilin.shadowsocksr.database.Profile
import com.bravilin.shadowsocksr.utils.TrafficMonitor
import com.bravilin.shadowsocksr.utils.VayLog
import java.net.InetAddress
import java.util.concurrent.Executors
import ssr.Tunnel

/**
 * The VPN: use(profileId) sets up the VPN interface and starts the tunnel with that profile
 * (connecting, then connected), use(-1) stops both (stopping, then stopped). Every state change goes
 * to the registered callbacks, and the traffic once a second while connected.
 */
class ShadowsocksVpnService : VpnService() {

    private val callbacks = RemoteCallbackList<IShadowsocksServiceCallback>()
    private val handler = Handler(Looper.getMainLooper())
    private val worker = Executors.newSingleThreadExecutor()
    @Volatile
    private var state = STOPPED
    private var profile: Profile? = null
    @Volatile
    private var tunnel: Tunnel? = null
    private var vpnInterface: ParcelFileDescriptor? = null

    private val binder = object : IShadowsocksService.Stub() {
        override fun getState(): Int = this@ShadowsocksVpnService.state

        // the connection work runs on the service's own thread, as it would in the service's own
        // process: the caller is not held up and hears of each state through its callback
        override fun use(profileId: Int) = worker.execute {
            if (profileId < 0) stop() else start(profileId)
        }

        override fun registerCallback(cb: IShadowsocksServiceCallback?) {
            cb?.let { callbacks.register(it) }
        }

        override fun unregisterCallback(cb: IShadowsocksServiceCallback?) {
            cb?.let { callbacks.unregister(it) }
        }
    }

    private val trafficTick = object : Runnable {
        override fun run() {
            val t = tunnel ?: return
            TrafficMonitor.update(t.txBytes, t.rxBytes)
            broadcast {
                it.trafficUpdated(TrafficMonitor.txRate, TrafficMonitor.rxRate, TrafficMonitor.txTotal, TrafficMonitor.rxTotal)
            }
            handler.postDelayed(this, 1000)
        }
    }

    override fun onBind(intent: Intent): IBinder? =
        if (intent.action == ACTION_BIND) binder else super.onBind(intent)

    override fun onRevoke() {
        stop()
    }

    override fun onDestroy() {
        stop()
        callbacks.kill()
        super.onDestroy()
    }

    @Synchronized
    private fun start(profileId: Int) {
        if (state == CONNECTED) stop()
        val p = app.profileManager.getProfile(profileId)
        if (p == null) {
            changeState(STOPPED, "no profile $profileId")
            return
        }
        profile = p
        changeState(CONNECTING)
        try {
            // null where the app is not the prepared VPN app, and on a host without a VPN stack
            // (Robolectric): the tunnel then has no interface to read
            vpnInterface = establish(p)
            if (vpnInterface == null) VayLog.d(TAG, "no VPN interface")
            val t = Tunnel(p.host, p.remotePort, p.method, p.password, p.protocol, p.protocol_param, p.obfs, p.obfs_param, p.route)
            t.start(vpnInterface?.fd ?: -1)
            tunnel = t
        } catch (e: Exception) {
            VayLog.e(TAG, "starting the VPN failed", e)
            closeInterface()
            changeState(STOPPED, e.message ?: e.toString())
            return
        }
        // keeps the service running once the screens unbind
        startService(Intent(this, ShadowsocksVpnService::class.java))
        TrafficMonitor.reset()
        // ticking before CONNECTED is heard, so the first tick is a second after it
        handler.postDelayed(trafficTick, 1000)
        changeState(CONNECTED)
    }

    @Synchronized
    private fun stop() {
        if (state == STOPPED) return
        changeState(STOPPING)
        handler.removeCallbacks(trafficTick)
        tunnel?.stop()
        tunnel = null
        closeInterface()
        changeState(STOPPED)
        stopSelf()
    }

    private fun establish(p: Profile): ParcelFileDescriptor? {
        val builder = Builder()
            .setSession(p.name)
            .setMtu(1500)
            .addAddress(InetAddress.getByName("10.19.0.1"), 24)
            .addRoute(InetAddress.getByName("0.0.0.0"), 0)
            .addDnsServer(InetAddress.getByName("8.8.8.8"))
        if (p.proxyApps) {
            for (pkg in p.individual.lines().filter { it.isNotBlank() }) {
                try {
                    builder.addAllowedApplication(pkg)
                } catch (e: PackageManager.NameNotFoundException) {
                    VayLog.d(TAG, "$pkg is not installed")
                }
            }
        }
        return builder.establish()
    }

    private fun closeInterface() {
        vpnInterface?.close()
        vpnInterface = null
    }

    private fun changeState(newState: Int, msg: String? = null) {
        state = newState
        val name = profile?.name
        broadcast { it.stateChanged(newState, name, msg) }
    }

    private fun broadcast(call: (IShadowsocksServiceCallback) -> Unit) = synchronized(callbacks) {
        val n = callbacks.beginBroadcast()
        try {
            for (i in 0 until n) {
                try {
                    call(callbacks.getBroadcastItem(i))
                } catch (e: RemoteException) {
                    VayLog.e(TAG, "a callback failed", e)
                }
            }
        } finally {
            callbacks.finishBroadcast()
        }
    }

    companion object {
        private const val TAG = "ShadowsocksVpnService"
        const val ACTION_BIND = "com.bravilin.shadowsocksr.SERVICE"
        const val CONNECTING = 1
        const val CONNECTED = 2
        const val STOPPING = 3
        const val STOPPED = 4
    }
}
