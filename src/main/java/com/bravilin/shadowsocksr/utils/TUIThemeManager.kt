/*
 * Saves a language tag in private preferences and applies it to the default locale and to resource
 * configurations. changeLanguage saves and applies in one step. setTheme reapplies the saved tag
 * and does nothing when none was saved.
 */
package com.bravilin.shadowsocksr.utils

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

/** The app's language ("zh", "en"): remembered, and applied to the resources of a context. */
class TUIThemeManager private constructor() {

    fun changeLanguage(context: Context, language: String) {
        prefs(context).edit().putString(KEY_LANGUAGE, language).apply()
        // apply() writes the preference asynchronously, while the locale takes effect on the given
        // context at once.
        apply(context, language)
    }

    companion object {
        private const val KEY_LANGUAGE = "language"
        /**
         * This single instance is created eagerly, and getInstance always returns it.
         */
        private val instance = TUIThemeManager()

        @JvmStatic
        fun getInstance(): TUIThemeManager = instance

        /** Applies the remembered language, if one was chosen. */
        @JvmStatic
        fun setTheme(context: Context) {
            prefs(context).getString(KEY_LANGUAGE, null)?.let { apply(context, it) }
        }

        private fun prefs(context: Context) = context.getSharedPreferences("theme", Context.MODE_PRIVATE)

        @Suppress("DEPRECATION")
        private fun apply(context: Context, language: String) {
            val locale = Locale.forLanguageTag(language)
            Locale.setDefault(locale)
            // The set drops duplicates, so resources shared by the context and the application are
            // updated once; otherwise both get the locale.
            for (res in setOf(context.resources, context.applicationContext.resources)) {
                // The configuration is copied first, so the live one is not changed in place
                // before updateConfiguration.
                val config = Configuration(res.configuration)
                config.setLocale(locale)
                res.updateConfiguration(config, res.displayMetrics)
            }
        }
    }
}
