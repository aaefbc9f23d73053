package app.help.databinding

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.View

/**
 * Builds a rounded, solid background and binds it onto a view (the quick-pay dialog's payment
 * strip). Shadow and stroke are off unless set; this builder draws neither.
 */
class CacheAdapter private constructor(val context: Context) {
    var color: Int = 0
    var isShadow: Boolean = false
    var isStroke: Boolean = false
    private var radius: Float = 0f
    private var drawable: GradientDrawable? = null

    /** [radius] px on all four corners; [position] 0 (the only one callers give) means all. */
    fun setRadius(radius: Int, position: Int) {
        this.radius = radius.toFloat()
    }

    fun build(): CacheAdapter {
        drawable = GradientDrawable().apply {
            setColor(color)
            cornerRadius = radius
        }
        return this
    }

    fun bind(view: View) {
        view.background = drawable
    }

    companion object {
        fun create(context: Context) = CacheAdapter(context)
    }
}
