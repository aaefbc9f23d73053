package app.common.databinding

import android.view.View
import app.common.ext.setDebouncedClick

/** A click listener that skips clicks repeated within half a second. */
fun View.setOnSingleClick(listener: View.OnClickListener) = setDebouncedClick(listener = listener)
