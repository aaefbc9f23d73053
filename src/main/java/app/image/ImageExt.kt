/*
 * Loads app images with Glide; the icon and resource variants all go through loadImage's choice
 * between a URL and a file.
 */
package app.image

import android.widget.ImageView
import com.bumptech.glide.Glide
import java.io.File

/**
 * Loads [path] into this view: a URL as it is, else the name of an image the app has downloaded
 * (files/drawable/<name>.webp). A view of a destroyed activity loads nothing (Glide refuses it).
 */
fun ImageView.loadImage(path: String) {
    val source: Any = if (path.contains("://")) path else File(context.filesDir, "drawable/$path.webp")
    // Any exception from Glide is swallowed, so this call never throws.
    runCatching { Glide.with(this).load(source).into(this) }
}

/** Loads the app icon named [name], as [loadImage] does. */
fun ImageView.loadIcon(name: String) = loadImage(name)

/** Loads the app image named [name] (a checkbox, a card), as [loadImage] does. */
fun ImageView.loadResImage(name: String) = loadImage(name)
