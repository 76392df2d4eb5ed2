/*
 * Startup project factory that hands each task ID to TaskCreator to build the task.
 */
package com.bravilin.shadowsocksr.newapp

import com.effective.android.anchors.Project

class AppTaskFactory : Project.TaskFactory(TaskCreator)
