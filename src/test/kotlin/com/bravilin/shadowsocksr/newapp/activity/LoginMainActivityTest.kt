package com.bravilin.shadowsocksr.newapp.activity

import com.bravilin.shadowsocksr.newapp.Backend
import com.bravilin.shadowsocksr.newapp.waitUntil
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LoginMainActivityTest {
    @get:Rule
    val backend = Backend()

    @Test
    fun startShowsTheMainScreen() {
        val activity = Robolectric.buildActivity(LoginMainActivity::class.java).setup().get()
        waitUntil { activity.mBind.tvCompanyWeb.childCount > 0 }
    }
}
