/*
 * Application subclass that, after the parent setup, starts an Anchors project with the network,
 * common, utility and toast init tasks. The same four IDs are also passed to addAnchor, which
 * marks them as anchors in that library's startup graph.
 */
package com.bravilin.shadowsocksr.newapp

import com.bravilin.shadowsocksr.ShadowsocksApplication
import com.effective.android.anchors.AnchorsManager
import com.effective.android.anchors.Project

class App : ShadowsocksApplication() {
    override fun onCreate() {
        super.onCreate()
        onMainProcessInit()
    }

    private fun onMainProcessInit() {
        // Each ID here must match a case in TaskCreator, or InitDefault is built instead.
        AnchorsManager.getInstance().debuggable(false)
            .addAnchor(
                InitNetWork.TASK_ID, InitComm.TASK_ID, InitUtils.TASK_ID, InitToast.TASK_ID
            ).start(
                Project.Builder("app", AppTaskFactory())
                    .add(InitNetWork.TASK_ID)
                    .add(InitComm.TASK_ID)
                    .add(InitUtils.TASK_ID)
                    .add(InitToast.TASK_ID).build()
            )
    }
}
