/*
 * Pads itself once, at construction, by the platform's status_bar_height dimension.
 */
package app.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The bar at the top of a screen drawn under a transparent status bar: its top is padded by the
 * status bar's height, so its children start below the bar.
 */
class StatusBarPaddingLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    init {
        val id = resources.getIdentifier("status_bar_height", "dimen", "android")
        // If the platform has no such dimension, id is 0 and no padding is added.
        val height = if (id > 0) resources.getDimensionPixelSize(id) else 0
        // The bar is added to any top padding from XML: 8 px plus a 24 px bar gives 32.
        setPadding(paddingLeft, paddingTop + height, paddingRight, paddingBottom)
    }
}
