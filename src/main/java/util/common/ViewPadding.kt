package util.common

import android.view.View
import app.common.ext.setDebouncedClick

/** Sets the view's padding in px; account deletion pads its title bar below the notch with it. */
fun View.paddingTop(left: Int, top: Int, right: Int, bottom: Int) = setPadding(left, top, right, bottom)

/** [setDebouncedClick] under the name account deletion uses. */
fun View.onSingleClick(interval: Long = 500L, listener: View.OnClickListener) = setDebouncedClick(interval, listener)
