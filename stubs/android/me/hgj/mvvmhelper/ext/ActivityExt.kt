// Stand-in for MvvmHelper (me.hgj.mvvmhelper, not served): starting an activity from anywhere (from
// the newest open screen, else the application), and finishing the open screens of one class.
package me.hgj.mvvmhelper.ext

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import me.hgj.mvvmhelper.base.activityStack
import me.hgj.mvvmhelper.base.appContext
import me.hgj.mvvmhelper.base.topActivity

fun toStartActivity(clz: Class<*>, bundle: Bundle? = null) {
    val context: Context = topActivity ?: appContext
    val intent = Intent(context, clz)
    bundle?.let { intent.putExtras(it) }
    if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    context.startActivity(intent)
}

fun finishActivity(clz: Class<*>) {
    activityStack.filter { it.javaClass == clz }.forEach { it.finish() }
}
