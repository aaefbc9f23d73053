package app.common.util

import android.view.View
import app.common.ext.setDebouncedClick

/** A debounced click (setDebouncedClick). */
fun View.throttleClick(listener: View.OnClickListener) = setDebouncedClick(listener = listener)

/** A score's number; text that is none reads as null. */
fun String.parseScore(): Float? = toFloatOrNull()
