/*
 * Shows a numeric count capped at a short label, and hides itself when there is nothing to count.
 */
package com.bravilin.shadowsocksr.newapp.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A small count badge (unread notices): shows the count, and is hidden at 0.
 */
class BadgeTextView : AppCompatTextView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun setBadgeCount(count: Int) {
        if (count > 0) {
            // For example, 5 shows "5" and 150 shows "99+".
            text = if (count > 99) "99+" else count.toString()
            visibility = VISIBLE
        } else {
            // Zero and negative counts clear the text and use GONE, so the badge takes no layout
            // space.
            text = ""
            visibility = GONE
        }
    }
}
