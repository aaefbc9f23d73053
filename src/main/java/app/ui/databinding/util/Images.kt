package app.ui.databinding.util

import android.widget.ImageView
import app.image.loadIcon as loadAppIcon

/** The app icon [name] (app.image.loadIcon). */
fun ImageView.loadIcon(name: String) = loadAppIcon(name)
