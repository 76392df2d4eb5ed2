package com.bravilin.shadowsocksr.newapp

import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import backend.BackendServer
import com.bravilin.shadowsocksr.ShadowsocksVpnService
import com.bravilin.shadowsocksr.newapp.api.NetUrl
import com.bravilin.shadowsocksr.newapp.data.User
import com.bravilin.shadowsocksr.newapp.data.UserInfo
import com.bravilin.shadowsocksr.newapp.viewmodel.UserViewModel
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Test helpers: the backend stand-in started in-process on a free port for each test, with the
 * app pointed at it, and a wait that runs the main looper while requests are on their way.
 */
class Backend : ExternalResource() {
    lateinit var server: BackendServer
    val store get() = server.store()

    override fun before() {
        // each test starts as a new process of the app would: nobody logged in
        User.exit()
        server = BackendServer.start(0)
        NetUrl.BASE_URL = server.baseUrl()
        // the host's part: the app's VPN service answers the app's bind
        val app = RuntimeEnvironment.getApplication()
        val service = Robolectric.buildService(ShadowsocksVpnService::class.java).create().get()
        val bind = Intent(app, ShadowsocksVpnService::class.java).setAction(ShadowsocksVpnService.ACTION_BIND)
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, ShadowsocksVpnService::class.java), service.onBind(bind)
        )
    }

    override fun after() = server.stop()

    /** Logs in through the app's own request, and stores the user as the login screen does. */
    fun login(name: String = SVIP_USER, pwd: String = PASSWORD): UserInfo {
        val vm = UserViewModel()
        vm.login(name, pwd, divice = "test-device")
        waitUntil { vm.userInfoLiveData.value != null }
        return vm.userInfoLiveData.value!!.also { User.setUserInfo(it) }
    }

    companion object {
        /** seed accounts of stubs/server/seed.json */
        const val SVIP_USER = "13900000000"
        const val EXPIRED_USER = "13700000000"
        const val PASSWORD = "123456"
    }
}

fun waitUntil(timeoutMs: Long = 10_000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        check(System.currentTimeMillis() < end) { "condition not met in $timeoutMs ms" }
        Thread.sleep(20)
    }
}
