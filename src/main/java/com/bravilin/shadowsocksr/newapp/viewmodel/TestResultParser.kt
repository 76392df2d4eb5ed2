/*
 * Declares a SimpleParser for String responses and adds no behavior.
 */
package com.bravilin.shadowsocksr.newapp.viewmodel

import rxhttp.wrapper.parse.SimpleParser

class TestResultParser : SimpleParser<String>()
