package com.bravilin.shadowsocksr

import android.os.Bundle
import android.preference.Preference
import android.preference.PreferenceFragment
import com.bravilin.shadowsocksr.ShadowsocksApplication.Companion.app
import com.bravilin.shadowsocksr.database.Profile

/**
 * The main screen's settings: shows the profile in use (its name and server), and is disabled while
 * the VPN runs.
 */
@Suppress("DEPRECATION")
class ShadowsocksSettings : PreferenceFragment() {

    lateinit var currentProfile: Profile
    val isCurrentProfileInitialized: Boolean
        get() = ::currentProfile.isInitialized
    private var profileItem: Preference? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val item = Preference(activity)
        profileItem = item
        preferenceScreen = preferenceManager.createPreferenceScreen(activity).apply { addPreference(item) }
        if (isCurrentProfileInitialized) show(currentProfile)
    }

    fun setEnabled(enabled: Boolean) {
        preferenceScreen?.isEnabled = enabled
    }

    /** Reads the profile in use again from the store. */
    fun refreshProfile() {
        setProfile(app.currentProfile())
    }

    fun setProfile(profile: Profile?) {
        currentProfile = profile ?: return
        show(profile)
    }

    private fun show(profile: Profile) {
        profileItem?.title = profile.name
        profileItem?.summary = "${profile.host}:${profile.remotePort}"
    }
}
