package app.feature.profile.image

import android.widget.ImageView
import app.image.loadImage as appImage

/** Shows the app image named [name] (app.image's loadImage). */
fun loadImage(view: ImageView, name: String?) = appImage(view, name)

/** Shows the app icon named [name]. */
fun ImageView.loadIcon(name: String) = appImage(this, name)
