// Stand-in for PickerView (com.bigkoo.pickerview, not served): a date (and time) picker.
// setType(year, month, day, hours, minutes, seconds) says which fields are picked.
package com.bigkoo.pickerview.builder

import android.content.Context
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView

class TimePickerBuilder(private val context: Context, private val listener: OnTimeSelectListener) {
    private var type = booleanArrayOf(true, true, true, false, false, false)

    fun setType(type: BooleanArray): TimePickerBuilder = apply { this.type = type }

    fun build(): TimePickerView = TimePickerView(context, type, listener)
}
