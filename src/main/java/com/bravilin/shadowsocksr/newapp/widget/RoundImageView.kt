/*
 * Clips everything the view draws to an oval that fills its bounds. onSizeChanged rebuilds the
 * oval, and draw applies it around the normal drawing.
 */
package com.bravilin.shadowsocksr.newapp.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * An image view clipped to a circle (avatars, app logos), background included.
 */
class RoundImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private val circle = Path()

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Without reset, the old oval would stay in the path next to the new one after a resize.
        circle.reset()
        // A square view gives a true circle, and a non-square one gives an ellipse.
        circle.addOval(0f, 0f, w.toFloat(), h.toFloat(), Path.Direction.CW)
    }

    override fun draw(canvas: Canvas) {
        // The save count is restored below, so the clip does not carry over to whatever the parent
        // draws next.
        val save = canvas.save()
        canvas.clipPath(circle)
        super.draw(canvas)
        canvas.restoreToCount(save)
    }
}
