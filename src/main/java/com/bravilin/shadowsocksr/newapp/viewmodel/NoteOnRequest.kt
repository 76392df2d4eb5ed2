/*
 * Runs one notice request in the caller's coroutine and passes the parsed result to the view
 * model's LiveData.
 */
package com.bravilin.shadowsocksr.newapp.viewmodel

import com.bravilin.shadowsocksr.newapp.api.NetUrl
import com.bravilin.shadowsocksr.newapp.api.ResponseParser
import com.bravilin.shadowsocksr.newapp.data.NoteEntity
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * Fetches the current notice and posts it to noteLiveData.
 */
internal suspend fun getNoteOnRequest(model: UserViewModel) {
    // If await throws, the post below never runs.
    val note = RxHttp.get(NetUrl.NOTICE)
        .toParser(object : ResponseParser<NoteEntity>() {})
        .await()
    // postValue hands the value to the main thread, so this may run on any thread.
    model.noteLiveData.postValue(note)
}
