/*
 * Startup task registered under ID "4"; its run body is empty.
 */
package com.bravilin.shadowsocksr.newapp

import com.effective.android.anchors.Task

class InitToast : Task(id = TASK_ID, runAsSoon = true) {
    companion object {
        const val TASK_ID = "4"
    }

    override fun run(name: String) {
    }
}
