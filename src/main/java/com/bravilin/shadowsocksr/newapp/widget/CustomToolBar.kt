package com.bravilin.shadowsocksr.newapp.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.bravilin.shadowsocksr.R

/**
 * The title bar of the screens that show one (see BaseKtxActivity): a Toolbar for the back icon,
 * a centred title and a right-hand icon. Its content is the layout toolbar_layout_custom.
 */
class CustomToolBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val baseToolBar: Toolbar
    val right1: ImageView
    private val centerTitle: TextView

    init {
        LayoutInflater.from(context).inflate(R.layout.toolbar_layout_custom, this, true)
        baseToolBar = findViewById(R.id.toolBar)
        right1 = findViewById(R.id.toolbarRight)
        centerTitle = findViewById(R.id.toolbarTitle)
    }

    fun setCenterTitle(title: String) {
        centerTitle.text = title
    }

    fun setCenterTitleColor(color: Int) {
        centerTitle.setTextColor(color)
    }
}
