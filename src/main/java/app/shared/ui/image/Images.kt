package app.shared.ui.image

import android.widget.ImageView
import app.image.loadBookCover
import app.image.loadLocalImage

/** A banner's or book's cover (its placeholder while none), and an app image by name. */
fun ImageView.loadBanner(cover: String?) = loadBookCover(cover)

fun ImageView.loadCover(cover: String?) = loadBookCover(cover)

fun ImageView.setImageId(name: String) = loadLocalImage(name)
