/*
 * Thin forwards to app.image's loaders and its colour lookup, under the names the home rows call.
 */
package app.discover.ext

import android.widget.ImageView
import app.image.loadBookCover
import app.image.loadLocalImage

/** The home rows' image helpers: a book cover (its placeholder while none), an app image by name, a colour. */
fun ImageView.loadImage(cover: String?) = loadBookCover(cover)

fun ImageView.setImageByName(name: String) = loadLocalImage(name)

/**
 * The colour for a resource id, as app.image reads it.
 */
fun getColor(id: Int): Int = app.image.getColor(id)
