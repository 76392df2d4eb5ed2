/*
 * Maps each startup task ID string to a new task instance. Unmatched IDs, including InitDefault's
 * own "0", yield the no-op InitDefault.
 */
package com.bravilin.shadowsocksr.newapp

import com.effective.android.anchors.Task

object TaskCreator : com.effective.android.anchors.TaskCreator {
    override fun createTask(taskName: String): Task {
        return when (taskName) {
            InitNetWork.TASK_ID -> InitNetWork()
            InitComm.TASK_ID -> InitComm()
            InitUtils.TASK_ID -> InitUtils()
            InitToast.TASK_ID -> InitToast()
            else -> InitDefault()
        }
    }
}
