package com.bravilin.shadowsocksr.newapp.activity

/**
 * Used both as the mmkv key for the language code and as the broadcast extra name.
 */
const val LANGUAGE = "language"
/**
 * Action string that receivers of language-change broadcasts must match exactly.
 */
const val DEMO_LANGUAGE_CHANGED_ACTION = "demoLanguageChangedAction"
