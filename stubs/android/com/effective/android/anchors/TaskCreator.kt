// Stand-in for the Anchors start-up library: makes a task from its id.
package com.effective.android.anchors

interface TaskCreator {
    fun createTask(taskName: String): Task
}
