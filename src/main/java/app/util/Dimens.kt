package app.util

import android.view.View
import common.ext.dp as dpOf

/** [value] dp in pixels. */
fun dp(value: Int): Int = value.dpOf

/** Sets [view]'s margins in px (View.setMargins). */
fun setMargins(view: View, left: Int, top: Int, right: Int, bottom: Int) = view.setMargins(left, top, right, bottom)
