// Stand-in for MvvmHelper (me.hgj.mvvmhelper, not served): what a paged answer tells the list that
// shows it.
package me.hgj.mvvmhelper.entity

abstract class BasePage<T> {
    abstract fun getPageData(): ArrayList<T>

    abstract fun isRefresh(): Boolean

    abstract fun isEmpty(): Boolean

    abstract fun hasMore(): Boolean
}
