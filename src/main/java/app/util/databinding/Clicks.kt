/*
 * Two overloads set a debounced click, from a lambda or from a View.OnClickListener, both with an
 * interval of 500 by default.
 */
package app.util.databinding

import android.view.View
import app.common.ext.setDebouncedClick

/** A debounced click (setDebouncedClick). */
fun View.clickWithTrigger(interval: Long = 500L, onClick: (View) -> Unit) = setDebouncedClick(interval, onClick)

fun View.clickWithTrigger(interval: Long = 500L, listener: View.OnClickListener) = setDebouncedClick(interval, listener)
