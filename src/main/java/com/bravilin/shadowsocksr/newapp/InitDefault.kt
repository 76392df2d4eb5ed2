/*
 * Empty fallback task that TaskCreator returns for any unrecognised task ID.
 */
package com.bravilin.shadowsocksr.newapp

import com.effective.android.anchors.Task

class InitDefault : Task(id = TASK_ID, runAsSoon = true) {
    companion object {
        const val TASK_ID = "0"
    }
    override fun run(name: String) {

    }

}
