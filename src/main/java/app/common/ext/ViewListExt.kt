package app.common.ext

import android.view.View

/** Gives every view of the list [listener], dropping clicks within 500 ms of the last one handled. */
fun List<View>.setClicks(listener: View.OnClickListener) = forEach { it.setDebouncedClick(listener = listener) }
