/*
 * Sets the resolved colour as the builder's fill before intoBackground, which then builds the
 * view's background from the builder's settings.
 */
package app.widget.shape.util

import androidx.annotation.ColorRes
import app.image.getColor
import com.hjq.shape.builder.ShapeDrawableBuilder

/** Fills the shape with the given colour resource and applies it as the view's background. */
fun setShapeColor(@ColorRes colorRes: Int, builder: ShapeDrawableBuilder) {
    builder.setSolidColor(getColor(colorRes))
    builder.intoBackground()
}
