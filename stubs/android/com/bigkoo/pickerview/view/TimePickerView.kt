// Stand-in for PickerView (com.bigkoo.pickerview, not served): picks the date in the platform's
// DatePickerDialog, then, when hours or minutes are asked for, the time in its TimePickerDialog, and
// hands the Date to the listener (the platform pickers have no seconds: they are 0).
package com.bigkoo.pickerview.view

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import java.util.Calendar

class TimePickerView internal constructor(
    private val context: Context,
    private val type: BooleanArray,
    private val listener: OnTimeSelectListener,
) {
    fun show() {
        val calendar = Calendar.getInstance()
        DatePickerDialog(context, { _, year, month, day ->
            calendar.set(year, month, day, 0, 0, 0)
            calendar.set(Calendar.MILLISECOND, 0)
            if (type.getOrElse(3) { false } || type.getOrElse(4) { false }) {
                val now = Calendar.getInstance()
                TimePickerDialog(context, { _, hour, minute ->
                    calendar.set(Calendar.HOUR_OF_DAY, hour)
                    calendar.set(Calendar.MINUTE, minute)
                    listener.onTimeSelect(calendar.time, null)
                }, now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), true).show()
            } else {
                listener.onTimeSelect(calendar.time, null)
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show()
    }
}
