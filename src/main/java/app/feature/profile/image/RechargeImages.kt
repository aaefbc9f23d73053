package app.feature.profile.image

import android.view.View
import android.widget.ImageView
import app.image.setBackgroundFromPath
import app.image.loadImage as appImage

/** Shows the app image named [name] (the coin shop's header). */
fun ImageView.loadImage(name: String) = appImage(this, name)

/** Sets the app image at [path] as the view's background. */
fun View.loadBackground(path: String) = setBackgroundFromPath(path)
