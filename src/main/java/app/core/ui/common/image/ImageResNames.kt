package app.core.ui.common.image

import android.widget.ImageView
import app.image.loadImage

/** Shows the app image named [name]. */
fun ImageView.setImageResName(name: String) = loadImage(name)

/** Shows the app picture named [name] as a cover. */
fun ImageView.setCoverImageResName(name: String) = loadImage(name)
