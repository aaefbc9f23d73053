package app.account

import android.view.View
import app.common.ext.setDebouncedClick

/** Runs [clickHandler] on a click, dropping clicks within 500 ms of the last one handled. */
fun View.setClick(clickHandler: (View) -> Unit) = setDebouncedClick(onClick = clickHandler)
