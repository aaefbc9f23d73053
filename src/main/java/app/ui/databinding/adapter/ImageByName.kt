package app.ui.databinding.adapter

import android.view.View
import android.widget.ImageView
import app.image.loadImage
import app.image.setBackgroundFromPath

/** The app's downloaded image [name] as the view's background. */
fun View.setBackgroundByName(name: String) = setBackgroundFromPath(name)

/** The app's downloaded image [name] in the view. */
fun ImageView.setIconByName(name: String) = loadImage(name)
