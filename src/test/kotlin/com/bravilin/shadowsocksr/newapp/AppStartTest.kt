/*
 * Checks that creating the application under Robolectric has already run its start-up setup. The
 * application must be App and must be registered as ShadowsocksApplication.app. The MMKV store
 * must round-trip a value, and RxHttp's OkHttp client must use a cookie store.
 */
package com.bravilin.shadowsocksr.newapp

import com.bravilin.shadowsocksr.ShadowsocksApplication
import com.bravilin.shadowsocksr.newapp.data.mmkv
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import rxhttp.RxHttpPlugins
import rxhttp.wrapper.cookie.CookieStore

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun startUpTasksHaveRunWhenTheAppIsCreated() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is App)
        // assertSame requires the very same object, not an equal one.
        assertSame(app, ShadowsocksApplication.app)

        // InitUtils: MMKV is ready for the app's own store
        mmkv.encode("name", "13800000000")
        assertEquals("13800000000", mmkv.decodeString("name"))

        // InitNetWork: RxHttp holds NetHttpClient's client
        val client = RxHttpPlugins.getOkHttpClient()
        assertTrue(client.cookieJar is CookieStore)
        // OkHttp reports these timeouts in milliseconds, so 15_000 is 15 s.
        assertEquals(15_000, client.connectTimeoutMillis)
        assertEquals(15_000, client.readTimeoutMillis)
        assertEquals(15_000, client.writeTimeoutMillis)
    }
}
