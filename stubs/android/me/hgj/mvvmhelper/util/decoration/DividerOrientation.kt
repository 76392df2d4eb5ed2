// Stand-in for MvvmHelper (me.hgj.mvvmhelper, not served): the direction of a list's item spacing.
package me.hgj.mvvmhelper.util.decoration

enum class DividerOrientation {
    VERTICAL,
    HORIZONTAL,
    GRID,
}
