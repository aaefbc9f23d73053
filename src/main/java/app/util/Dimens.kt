package app.util

import android.view.View
import common.ext.dp as dpOf
import core.ext.setVisible

/** [value] dp in pixels. */
fun dp(value: Int): Int = value.dpOf

/** Sets [view]'s margins in px (View.setMargins). */
fun setMargins(view: View, left: Int, top: Int, right: Int, bottom: Int) = view.setMargins(left, top, right, bottom)

/** Shows [view], or hides it (gone). */
fun setVisible(view: View, visible: Boolean) = view.setVisible(visible)
