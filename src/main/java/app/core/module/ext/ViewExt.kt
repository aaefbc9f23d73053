/*
 * Assigns the named drawable as the background on each call, replacing any earlier one.
 */
package app.core.module.ext

import android.view.View
import app.image.getBitmapDrawable

/**
 * Sets the view's background to the cached drawable of that name; a missing file leaves no
 * background.
 */
fun View.setBackgroundByName(name: String) {
    background = getBitmapDrawable(name)
}
