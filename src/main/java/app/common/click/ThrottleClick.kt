package app.common.click

import android.view.View
import app.common.ext.setDebouncedClick

/** A click on [view] within [interval] ms of the last one handled is dropped. */
fun setThrottleClickListener(view: View, interval: Long = 500L, clickListener: View.OnClickListener) =
    view.setDebouncedClick(interval, clickListener)
