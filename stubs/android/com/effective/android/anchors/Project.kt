// Stand-in for the Anchors start-up library: the tasks of one start-up graph, in the order added.
package com.effective.android.anchors

class Project private constructor(val name: String, val tasks: List<Task>) {

    open class TaskFactory(private val creator: TaskCreator) {
        fun getTask(id: String): Task = creator.createTask(id)
    }

    class Builder(private val name: String, private val factory: TaskFactory) {
        private val tasks = mutableListOf<Task>()

        fun add(taskName: String): Builder {
            tasks.add(factory.getTask(taskName))
            return this
        }

        fun build(): Project = Project(name, tasks)
    }
}
