/*
 * Wraps a StudyBendLine, inflated from a layout, and lets callers hand it a list of delays through
 * setData.
 */
package com.bravilin.shadowsocksr.newapp.widget.chart

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.bravilin.shadowsocksr.R

class ChartView : FrameLayout {

    var chart: StudyBendLine? = null

    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context, attrs)
    }

    /**
     * Every constructor calls this to inflate the layout into this view. The chart is then looked
     * up inside that layout, so chart is null if the id is absent.
     */
    private fun init(context: Context, attrs: AttributeSet?) {
        chart = LayoutInflater.from(context).inflate(R.layout.layout_chart_view, this)
            .findViewById(R.id.chart_view)
    }

    fun setData(delays: ArrayList<Int>) {
        // Does nothing when chart is null.
        chart?.updateTime(delays)
    }
}
