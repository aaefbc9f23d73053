/*
 * True makes the view VISIBLE; false makes it GONE, which frees its layout space.
 */
package ktx.view

import android.view.View
import androidx.core.view.isVisible

fun View.setVisibleOrGone(visible: Boolean) {
    isVisible = visible
}
