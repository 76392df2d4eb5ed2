package com.bravilin.shadowsocksr

import android.app.Application
import com.bravilin.shadowsocksr.database.Profile
import com.bravilin.shadowsocksr.database.ProfileManager
import com.bravilin.shadowsocksr.newapp.data.AppEntity
import com.bravilin.shadowsocksr.newapp.data.AppNode

/**
 * The app's base application: keeps itself in [app] for the code that needs a context outside a
 * screen, keeps the VPN profiles and remembers which one is in use.
 */
open class ShadowsocksApplication : Application() {

    val profileManager by lazy { ProfileManager(this) }
    private val settings by lazy { getSharedPreferences("vpn_settings", MODE_PRIVATE) }

    override fun onCreate() {
        super.onCreate()
        app = this
    }

    /** Id of the profile in use, -1 before one is chosen. */
    fun profileId(): Int = settings.getInt(KEY_PROFILE_ID, -1)

    fun currentProfile(): Profile? = profileManager.getProfile(profileId())

    fun switchProfile(id: Int): Profile? {
        settings.edit().putInt(KEY_PROFILE_ID, id).apply()
        return currentProfile()
    }

    // The service and its tunnel run in the app's own process: when the binder dies nothing of
    // theirs is left to clean up.
    fun crashRecovery() {}

    // No remote configuration container is used by this app: nothing to refresh.
    fun refreshContainerHolder() {}

    // The tunnel reads no files from the package's assets: nothing to copy.
    fun copyAssets() {}

    companion object {
        private const val KEY_PROFILE_ID = "profileId"

        @JvmStatic
        lateinit var app: ShadowsocksApplication

        /** The node chosen on the node screen; null while the app picks it ("auto"). */
        var node: AppNode? = null

        /** The app whose traffic is being accelerated, if any. */
        var emitApp: AppEntity? = null

        fun isAutoNode(): Boolean = node == null
    }
}
