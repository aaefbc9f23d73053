package app.support.view.ext

import android.view.View
import app.common.ext.setDebouncedClick
import app.util.setMargins as marginsOf

/** [setDebouncedClick] under the name account deletion uses. */
fun View.onSingleClick(interval: Long = 500L, onClick: (View) -> Unit) = setDebouncedClick(interval, onClick)

/** Sets the view's margins in px (app.util's setMargins). */
fun View.setMargins(left: Int, top: Int, right: Int, bottom: Int) = marginsOf(left, top, right, bottom)
