/*
 * Changes margins on the view's current layout params, then reassigns them so the view lays out
 * again.
 */
package app.util

import android.view.View
import android.view.ViewGroup

/** Sets the view's margins in px, when its layout params take margins. */
fun View.setMargins(left: Int, top: Int, right: Int, bottom: Int) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.setMargins(left, top, right, bottom)
    layoutParams = params
}
