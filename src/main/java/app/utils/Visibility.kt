package app.utils

import android.view.View
import core.ext.setVisible

/** Shows the view, or hides it (gone). */
fun View.setViewVisible(visible: Boolean) = setVisible(visible)
