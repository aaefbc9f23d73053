package app.util.databinding

import android.view.View
import app.common.ext.setDebouncedClick

/** [setDebouncedClick] under the name the settings screens use. */
fun View.setOnDebouncedClick(interval: Long = 500L, listener: View.OnClickListener) = setDebouncedClick(interval, listener)
