// Stand-in for XPopup (com.lxj.xpopup, not served): a popup at the bottom of the window, full width.
package com.lxj.xpopup.core

import android.content.Context
import android.view.Gravity

open class BottomPopupView(context: Context) : BasePopupView(context) {
    internal override val popupGravity: Int get() = Gravity.BOTTOM
}
