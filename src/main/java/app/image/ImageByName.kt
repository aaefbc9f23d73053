package app.image

import android.view.View
import android.widget.ImageView

/** The app's downloaded image [name] as the view's background. */
fun View.setBackgroundByName(name: String) = setBackgroundFromPath(name)

/** The app's downloaded image [name] as the view's background. */
fun View.loadBackground(name: String) = setBackgroundFromPath(name)

/** The app's downloaded image [name] in the view. */
fun ImageView.setImageByName(name: String) = loadImage(name)
