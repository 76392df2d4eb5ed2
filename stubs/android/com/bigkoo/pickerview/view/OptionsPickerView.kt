// Stand-in for PickerView (com.bigkoo.pickerview, not served): the options in a platform single-choice
// dialog; 确定 hands the chosen index to the listener, 取消 closes it.
package com.bigkoo.pickerview.view

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import com.bigkoo.pickerview.listener.OnOptionsSelectListener

class OptionsPickerView<T> internal constructor(
    private val context: Context,
    private val listener: OnOptionsSelectListener,
    private var selected: Int,
    private val submitColor: Int?,
    private val cancelColor: Int?,
) {
    private var items: List<T> = emptyList()

    fun setPicker(optionsItems: List<T>) {
        items = optionsItems
    }

    fun show() {
        val dialog = AlertDialog.Builder(context)
            .setSingleChoiceItems(items.map { it.toString() }.toTypedArray(), selected) { _, which -> selected = which }
            .setPositiveButton("确定") { _, _ -> if (selected in items.indices) listener.onOptionsSelect(selected, 0, 0, null) }
            .setNegativeButton("取消", null)
            .show()
        submitColor?.let { dialog.getButton(DialogInterface.BUTTON_POSITIVE)?.setTextColor(it) }
        cancelColor?.let { dialog.getButton(DialogInterface.BUTTON_NEGATIVE)?.setTextColor(it) }
    }
}
