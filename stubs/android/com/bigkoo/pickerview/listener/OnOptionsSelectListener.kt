// Stand-in for PickerView (com.bigkoo.pickerview, not served): the indexes picked in the option
// columns (one column here: options2 and options3 are 0).
package com.bigkoo.pickerview.listener

import android.view.View

fun interface OnOptionsSelectListener {
    fun onOptionsSelect(options1: Int, options2: Int, options3: Int, v: View?)
}
