/*
 * Thin wrappers that pass a colour resource id or an image name straight on to app.image's
 * helpers.
 */
package com.reader.core.util

import android.widget.ImageView
import app.image.getColor
import app.image.loadImage as loadNamedImage

/** A colour resource's colour. */
object ColorResolver {
    fun resolve(colorRes: Int): Int = getColor(colorRes)
}

/** Shows the image of that name (app.image's loadImage). */
fun ImageView.loadImage(path: String) = loadNamedImage(path)
