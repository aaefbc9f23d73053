package app.ui.res

import android.widget.ImageView
import app.image.getColor
import app.image.loadImage
import app.image.setBackgroundFromPath

/** The colour resource [id]. */
fun colorOf(id: Int): Int = getColor(id)

/** The app's downloaded image [name] as the view's background. */
fun ImageView.loadBackground(name: String) = setBackgroundFromPath(name)

/** The app's downloaded image [name] in the view. */
fun ImageView.loadIcon(name: String) = loadImage(name)
