/*
 * Passes a string id or an icon name unchanged to app.image's helpers.
 */
package core.app.main.image

import android.widget.ImageView
import app.image.loadIcon

/** The app string [id] and an app image by name, under the search page's names. */
fun getString2(id: Int): String = app.image.getString(id)

fun setIconByName(view: ImageView, name: String) = loadIcon(view, name)
