package stories.module.featured.util

import android.widget.ImageView
import app.image.loadLocalImage

/** Shows the app's image [name] (from the downloaded resources). */
fun ImageView.setImageFromAssets(name: String) = loadLocalImage(name)
