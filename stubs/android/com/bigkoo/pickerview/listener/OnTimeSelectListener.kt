// Stand-in for PickerView (com.bigkoo.pickerview, not served): the picked date and time.
package com.bigkoo.pickerview.listener

import android.view.View
import java.util.Date

fun interface OnTimeSelectListener {
    fun onTimeSelect(date: Date?, v: View?)
}
