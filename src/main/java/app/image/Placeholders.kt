package app.image

import android.widget.ImageView

/** Loads [url], showing the app image [placeholder] while it loads and [error] when it fails. */
fun ImageView.loadImageWithPlaceholder(url: String?, placeholder: String, error: String) =
    loadWithFallback(this, url, placeholder, error)
