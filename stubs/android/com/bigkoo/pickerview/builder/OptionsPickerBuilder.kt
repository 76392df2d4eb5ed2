// Stand-in for PickerView (com.bigkoo.pickerview, not served): a one-column option picker. The text
// size, divider and title settings are accepted for the callers' sake; the platform dialog keeps its
// own look, but for the colours of its buttons.
package com.bigkoo.pickerview.builder

import android.content.Context
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView

class OptionsPickerBuilder(private val context: Context, private val listener: OnOptionsSelectListener) {
    private var selected = 0
    private var submitColor: Int? = null
    private var cancelColor: Int? = null

    fun setSelectOptions(option1: Int): OptionsPickerBuilder = apply { selected = option1 }

    fun setSubmitColor(color: Int): OptionsPickerBuilder = apply { submitColor = color }

    fun setCancelColor(color: Int): OptionsPickerBuilder = apply { cancelColor = color }

    fun setTextColorCenter(color: Int): OptionsPickerBuilder = this

    fun setDividerColor(color: Int): OptionsPickerBuilder = this

    fun setTitleBgColor(color: Int): OptionsPickerBuilder = this

    fun setTitleSize(size: Int): OptionsPickerBuilder = this

    fun setSubCalSize(size: Int): OptionsPickerBuilder = this

    fun setContentTextSize(size: Int): OptionsPickerBuilder = this

    fun setItemVisibleCount(count: Int): OptionsPickerBuilder = this

    fun <T> build(): OptionsPickerView<T> = OptionsPickerView(context, listener, selected, submitColor, cancelColor)
}
