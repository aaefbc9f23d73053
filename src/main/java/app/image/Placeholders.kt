/*
 * Image helpers that each forward to another app.image loader: placeholder loading, icons,
 * backgrounds and book covers. The cover helper is reached from Java as loadCover.
 */
package app.image

import android.widget.ImageView

/** Loads [url], showing the app image [placeholder] while it loads and [error] when it fails. */
fun ImageView.loadImageWithPlaceholder(url: String?, placeholder: String, error: String) =
    loadWithFallback(this, url, placeholder, error)

/** The app image [name] as the view's content (loadIcon) or background (setBackgroundFromPath). */
fun ImageView.loadLocalIcon(name: String) = loadIcon(name)

/**
 * The image is applied as the view's background, not as its content.
 */
fun android.view.View.loadDrawable(name: String) = setBackgroundFromPath(name)

/** A book cover that may be none (its placeholder then). */
@JvmName("loadCover")
fun ImageView.loadImage(cover: String?) = loadBookCover(cover)
