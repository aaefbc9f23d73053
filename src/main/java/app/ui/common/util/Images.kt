package app.ui.common.util

import android.widget.ImageView
import app.image.loadLocalImage as loadAppImage

/** The app image [name] (app.image.loadLocalImage). */
fun ImageView.loadLocalImage(name: String) = loadAppImage(name)
