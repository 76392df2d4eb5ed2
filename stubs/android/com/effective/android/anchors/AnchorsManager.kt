// Stand-in for the Anchors start-up library: start() runs the project's tasks in the order they were
// added. Anchored tasks run on the calling thread, so they have finished when start() returns; the
// others run after them on one background thread.
package com.effective.android.anchors

import java.util.concurrent.Executors

class AnchorsManager private constructor() {
    private val anchors = mutableSetOf<String>()
    private var debuggable = false

    fun debuggable(debuggable: Boolean): AnchorsManager {
        this.debuggable = debuggable
        return this
    }

    fun addAnchor(vararg taskIds: String): AnchorsManager {
        anchors.addAll(taskIds)
        return this
    }

    fun start(project: Project): AnchorsManager {
        val (anchored, others) = project.tasks.partition { it.id in anchors }
        anchored.forEach { run(it) }
        if (others.isNotEmpty()) background.execute { others.forEach { run(it) } }
        anchors.clear()
        return this
    }

    private fun run(task: Task) {
        if (debuggable) println("anchors: run task ${task.id}")
        task.run(task.id)
    }

    companion object {
        private val instance = AnchorsManager()
        private val background = Executors.newSingleThreadExecutor()

        @JvmStatic
        fun getInstance(): AnchorsManager = instance
    }
}
