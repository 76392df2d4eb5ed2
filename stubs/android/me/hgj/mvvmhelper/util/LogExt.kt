// Stand-in for MvvmHelper (me.hgj.mvvmhelper, not served): the library's log switch.
package me.hgj.mvvmhelper.util

var mvvmHelperLog = true
    private set

fun setMvvmHelperLog(isLog: Boolean) {
    mvvmHelperLog = isLog
}
