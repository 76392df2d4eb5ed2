// Stand-in for XPopup (com.lxj.xpopup, not served): XPopup.Builder(context)...asCustom(popup).show().
package com.lxj.xpopup

import android.content.Context
import com.lxj.xpopup.core.BasePopupView

object XPopup {
    class Builder(private val context: Context) {
        private var destroyOnDismiss = false

        /** the popup forgets its views when dismissed, and builds them again if shown again */
        fun isDestroyOnDismiss(destroyOnDismiss: Boolean): Builder = apply { this.destroyOnDismiss = destroyOnDismiss }

        fun asCustom(popupView: BasePopupView): BasePopupView = popupView.also {
            it.hostContext = context
            it.destroyOnDismiss = destroyOnDismiss
        }
    }
}
