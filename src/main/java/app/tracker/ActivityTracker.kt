package app.tracker

import android.view.View
import app.common.ext.setDebouncedClick

/** View helpers under the name the gender picker imports them by. */
object ActivityTracker {
    /** Runs [onClick] on a click of [view], dropping clicks within 500 ms of the last one handled. */
    fun throttleClick(view: View, onClick: (View) -> Unit) = view.setDebouncedClick(onClick = onClick)
}
