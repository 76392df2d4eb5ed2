// Stand-in for MvvmHelper (me.hgj.mvvmhelper, not served): the kinds of loading UI a request shows.
package me.hgj.mvvmhelper.net

object LoadingType {
    /** no loading UI */
    const val LOADING_NULL = 0

    /** a loading dialog */
    const val LOADING_DIALOG = 1

    /** the page's loading state (LoadSir), then its content or its error state */
    const val LOADING_XML = 2
}
