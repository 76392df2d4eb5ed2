package com.bravilin.shadowsocksr.newapp.widget

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.Group

/**
 * A ConstraintLayout group: its visibility is that of all the views it references.
 */
class CustomConstraintGroup : Group {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}
