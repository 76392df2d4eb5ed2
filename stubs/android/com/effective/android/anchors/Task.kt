// Stand-in for the Anchors start-up library (com.effective.android.anchors, not served): a task of
// the start-up graph; run(name) does its work.
package com.effective.android.anchors

abstract class Task(val id: String, val runAsSoon: Boolean = false) {
    abstract fun run(name: String)
}
