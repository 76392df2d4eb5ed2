package com.bravilin.shadowsocksr.start

import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.bravilin.shadowsocksr.ShadowsocksVpnService
import com.bravilin.shadowsocksr.newapp.activity.LoginMainActivity
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * Runs the app under Robolectric against the backend at -Dapp.baseUrl (README, "Start the app"):
 * Robolectric creates the app from the manifest; this does the rest of the host's part, launches
 * the launcher screen, prints its texts and saves a screenshot to target/start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        // the host's part: Android hands the app's own VPN service to the app when it binds it
        val app = RuntimeEnvironment.getApplication()
        val service = Robolectric.buildService(ShadowsocksVpnService::class.java).create().get()
        val bind = Intent(app, ShadowsocksVpnService::class.java).setAction(ShadowsocksVpnService.ACTION_BIND)
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, ShadowsocksVpnService::class.java), service.onBind(bind)
        )

        val activity = Robolectric.buildActivity(LoginMainActivity::class.java).setup().get()
        // the main thread runs while the screen's requests come back
        repeat(150) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        val root = activity.window.decorView
        println("LoginMainActivity shows:")
        texts(root).forEach { println("  $it") }

        val w = 720
        val h = 1280
        root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, w, h)
        val shot = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(shot))
        File("target/start.png").outputStream().use { shot.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: target/start.png")
    }

    private fun texts(v: View): List<String> = when {
        !v.isShown -> emptyList()
        v is TextView -> listOf(v.text.toString()).filter { it.isNotBlank() }
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
}
