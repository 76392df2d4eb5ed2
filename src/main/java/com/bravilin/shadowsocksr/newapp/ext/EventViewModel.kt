/*
 * Holds app-wide UnPeekLiveData channels in one process-wide object, so any screen can post or
 * observe the same event. nodeEvent carries an AppNode, and every other channel carries a Boolean.
 */
package com.bravilin.shadowsocksr.newapp.ext

import com.bravilin.shadowsocksr.newapp.data.AppNode
import com.kunminx.architecture.ui.callback.UnPeekLiveData

/**
 *  全局的ViewModel 用于一些公共的可观察的数据或工具类
 */
object EventViewModel {

    val loginEvent = UnPeekLiveData<Boolean>()
    val appEvent = UnPeekLiveData<Boolean>()
    val addGameEvent = UnPeekLiveData<Boolean>()
    val nodeEvent = UnPeekLiveData<AppNode>()
    val loginOutEvent = UnPeekLiveData<Boolean>()
    val emitEvent = UnPeekLiveData<Boolean>()
    val emitFitEvent = UnPeekLiveData<Boolean>()
    val switchModeEvent = UnPeekLiveData<Boolean>()
    val paySuccess = UnPeekLiveData<Boolean>()
    val registerBaiduAction = UnPeekLiveData<Boolean>()
}
