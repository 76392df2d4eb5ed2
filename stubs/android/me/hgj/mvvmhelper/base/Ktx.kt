// Stand-in for MvvmHelper (me.hgj.mvvmhelper, not served): the application context, and the open
// activities of the library's base class, newest last (toStartActivity, finishActivity).
package me.hgj.mvvmhelper.base

import android.app.Activity
import android.app.Application

/** the running application, as the Android runtime knows it */
val appContext: Application
    get() = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Application

internal val activityStack = mutableListOf<Activity>()

/** the newest open activity of the running application */
internal val topActivity: Activity?
    get() = activityStack.lastOrNull { !it.isFinishing && !it.isDestroyed && it.application === appContext }
