package app.tracker

import android.app.Activity
import android.view.View
import app.common.ext.setDebouncedClick

/** View helpers under the name the gender picker imports them by (and the not-found page's home button). */
object ActivityTracker {
    /** Finishes the open activities of this class (app.util.ActivityTracker's). */
    fun finishActivity(clz: Class<out Activity>) = app.util.ActivityTracker.finishActivity(clz)

    /** Runs [onClick] on a click of [view], dropping clicks within 500 ms of the last one handled. */
    fun throttleClick(view: View, onClick: (View) -> Unit) = view.setDebouncedClick(onClick = onClick)
}
