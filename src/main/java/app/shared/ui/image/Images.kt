/*
 * Maps the names that screens use for image loading onto the shared loaders; banner and cover both
 * go to the same book-cover loader.
 */
package app.shared.ui.image

import android.widget.ImageView
import app.image.loadBookCover
import app.image.loadLocalImage
import app.image.setBackgroundFromPath

/** A banner's or book's cover (its placeholder while none), and an app image by name. */
fun ImageView.loadBanner(cover: String?) = loadBookCover(cover)

fun ImageView.loadCover(cover: String?) = loadBookCover(cover)

/**
 * setImageId and setImageTag both load a local image by name and behave the same.
 */
fun ImageView.setImageId(name: String) = loadLocalImage(name)

fun ImageView.setImageTag(name: String) = loadLocalImage(name)

/** The app image [name] as the view's background. */
fun android.view.View.setViewTag(name: String) = setBackgroundFromPath(name)
