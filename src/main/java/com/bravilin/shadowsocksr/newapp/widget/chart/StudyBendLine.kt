/*
 * Draws a baseline and a polyline of integer values inside the padded area. Points are spread
 * evenly across the width, and heights are scaled so the largest value reaches the top. updateTime
 * copies the list and requests a redraw, and onDraw reads only that copy.
 */
package com.bravilin.shadowsocksr.newapp.widget.chart

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View

/**
 * A line chart of delays (ms), oldest on the left, scaled to the largest one.
 */
class StudyBendLine @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    /**
     * This is a private copy, so later changes to the caller's list do not show until updateTime
     * is called again.
     */
    private val delays = ArrayList<Int>()
    /**
     * This is the dp-to-px factor, which makes the strokes 2 dp and 1 dp wide.
     */
    private val density = resources.displayMetrics.density
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#1E88E5")
        style = Paint.Style.STROKE
        strokeWidth = 2 * density
    }
    private val axisPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#CCCCCC")
        strokeWidth = density
    }

    fun updateTime(delays: ArrayList<Int>) {
        this.delays.clear()
        this.delays.addAll(delays)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val left = paddingLeft.toFloat()
        val top = paddingTop.toFloat()
        val w = (width - paddingLeft - paddingRight).toFloat()
        val h = (height - paddingTop - paddingBottom).toFloat()
        canvas.drawLine(left, top + h, left + w, top + h, axisPaint)
        // The baseline is drawn even with no data or a view too small after padding; only the line
        // is skipped.
        if (delays.isEmpty() || w <= 0 || h <= 0) return
        // coerceAtLeast(1) keeps the divisor positive when every value is 0 or below; such values
        // then sit on the baseline.
        val max = delays.max().coerceAtLeast(1).toFloat()
        // With n points the step is w/(n-1), so 5 points across 400 px land 100 px apart; a single
        // point gets a step of 0.
        val step = if (delays.size > 1) w / (delays.size - 1) else 0f
        val path = Path()
        delays.forEachIndexed { i, delay ->
            val x = left + step * i
            // Negative values are clamped to the baseline. For example, with h = 200 and max =
            // 300, a delay of 150 gives y = top + 100.
            val y = top + h - h * delay.coerceAtLeast(0) / max
            if (i == 0) path.moveTo(x, y) else path.lineTo(x, y)
        }
        // A path holding only one point draws nothing, so a single value is stretched into a flat
        // segment across the width.
        if (delays.size == 1) path.rLineTo(w, 0f)
        canvas.drawPath(path, linePaint)
    }
}
