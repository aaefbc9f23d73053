package core.view

import android.view.View
import core.ext.setVisible

/** Shows [view], or hides it (gone). */
fun setViewVisible(view: View, visible: Boolean) = view.setVisible(visible)
