/*
 * Startup task that turns off the mvvmhelper library's logging and initialises MMKV with the
 * application context. MMKV must be initialised this way before any MMKV instance is used.
 */
package com.bravilin.shadowsocksr.newapp

import com.bravilin.shadowsocksr.ShadowsocksApplication
import com.effective.android.anchors.Task
import com.tencent.mmkv.MMKV
import me.hgj.mvvmhelper.util.setMvvmHelperLog

class InitUtils : Task(id = TASK_ID, runAsSoon = true) {
    companion object {
        const val TASK_ID = "3"
    }
    override fun run(name: String) {
        setMvvmHelperLog(false)
        MMKV.initialize(ShadowsocksApplication.app)
    }
}
