package com.bravilin.shadowsocksr.newapp.viewmodel

import com.bravilin.shadowsocksr.newapp.api.ResponseParser

/**
 * Yields the String that UserAnswerUrlRequest posts to kfUrlData.
 */
class UserAnswerUrlResponseParser : ResponseParser<String>()
