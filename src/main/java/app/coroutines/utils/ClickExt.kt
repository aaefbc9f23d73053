package app.coroutines.utils

import android.view.View
import app.common.ext.setDebouncedClick

/** Runs [action] on a click, dropping clicks within 500 ms of the last one handled. */
fun View.throttleClick(action: View.OnClickListener) = setDebouncedClick(listener = action)
