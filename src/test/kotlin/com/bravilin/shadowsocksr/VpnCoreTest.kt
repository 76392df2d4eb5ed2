/*
 * Robolectric tests of the VPN core. They cover start and stop cycles seen through the service's
 * AIDL callback, the automatic-node default, profile storage, and traffic formatting. The service
 * is created in-process, and its binder is registered with the shadow application, so
 * ServiceBoundContext's bind reaches it. The state sequences asserted are the numbers the service
 * reports: 4 before starting, 1 then 2 on start, and 3 then 4 on stop.
 */
package com.bravilin.shadowsocksr

import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import com.bravilin.shadowsocksr.aidl.IShadowsocksServiceCallback
import com.bravilin.shadowsocksr.database.ProfileManager
import com.bravilin.shadowsocksr.newapp.waitUntil
import com.bravilin.shadowsocksr.utils.TrafficMonitor
import com.bravilin.shadowsocksr.utils.Utils
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class VpnCoreTest {
    private val app = RuntimeEnvironment.getApplication() as ShadowsocksApplication

    @Test
    fun useStartsAndStopsTheVpnAndReportsToTheCallback() {
        // The profile is saved before use(profile.id) is called with its id.
        val profile = app.profileManager.createDefault().apply { host = "127.0.0.1"; password = "secret" }
        app.profileManager.updateProfile(profile)
        // the host's part: create the service and hand its binder to whoever binds it
        val service = Robolectric.buildService(ShadowsocksVpnService::class.java).create().get()
        val bindIntent = Intent(app, ShadowsocksVpnService::class.java).setAction(ShadowsocksVpnService.ACTION_BIND)
        // This registration makes bindService hand back this service's own binder.
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, ShadowsocksVpnService::class.java), service.onBind(bindIntent)
        )
        // Every reported state is kept in order, so the waits below compare whole sequences and
        // catch missing or repeated states.
        val states = mutableListOf<Int>()
        var trafficUpdates = 0
        val callback = object : IShadowsocksServiceCallback.Stub() {
            override fun stateChanged(state: Int, profileName: String?, msg: String?) {
                states += state
            }

            override fun trafficUpdated(txRate: Long, rxRate: Long, txTotal: Long, rxTotal: Long) {
                trafficUpdates++
            }
        }
        var connected = false
        val context = object : ServiceBoundContext(app) {
            override fun onServiceConnected() {
                connected = true
            }
        }

        context.attachService(callback)
        // The bind completes on the main looper, so the looper is idled before connected is
        // checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(connected)
        val bg = context.bgService!!
        assertEquals(4, bg.state)

        bg.use(profile.id)
        // waitUntil idles the main looper for up to 10 s until exactly 1 then 2 have been seen.
        waitUntil { states == listOf(1, 2) }
        assertEquals(2, bg.state)
        // The test expects exactly two traffic reports over two simulated seconds of the main
        // looper's clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(2, trafficUpdates)

        bg.use(-1)
        waitUntil { states == listOf(1, 2, 3, 4) }
        assertEquals(4, bg.state)

        // Utils.stopSsService binds the service by itself to stop it
        bg.use(profile.id)
        // stopSsService binds the service separately and sends use(-1), so the second cycle must
        // end with 3, 4 without this test calling use(-1).
        Utils.stopSsService(app)
        waitUntil { states == listOf(1, 2, 3, 4, 1, 2, 3, 4) }
        context.detachService()
    }

    @Test
    fun noChosenNodeMeansAuto() {
        // Both fields are static, so they are cleared in case another test set them.
        ShadowsocksApplication.node = null
        ShadowsocksApplication.emitApp = null
        assertTrue(ShadowsocksApplication.isAutoNode())
    }

    @Test
    fun theProfileStoreKeepsAnUpdatedProfile() {
        val profile = app.profileManager.createDefault()
        profile.host = "10.0.0.2"
        profile.remotePort = 443
        profile.udpdns = true
        profile.individual = "a.b\nc.d"
        app.profileManager.updateProfile(profile)

        // The values are read back through a second ProfileManager instance rather than from the
        // object edited above.
        val stored = ProfileManager(app).getProfile(profile.id)!!
        assertEquals("10.0.0.2", stored.host)
        assertEquals(443, stored.remotePort)
        assertTrue(stored.udpdns)
        assertEquals("a.b\nc.d", stored.individual)
        // switchProfile is expected to return the stored profile, and profileId to report that
        // profile afterwards.
        assertEquals(profile.id, app.switchProfile(profile.id)?.id)
        assertEquals(profile.id, app.profileId())
    }

    @Test
    fun formatTrafficPicksItsUnit() {
        assertEquals("512 B", TrafficMonitor.formatTraffic(512))
        // 1234 / 1024 = 1.205…, printed with one decimal as "1.2 KB"; 512 stays below 1024, so it
        // is printed in bytes with no decimal.
        assertEquals("1.2 KB", TrafficMonitor.formatTraffic(1234))
        assertEquals("3.0 MB", TrafficMonitor.formatTraffic(3L * 1024 * 1024))
    }
}
