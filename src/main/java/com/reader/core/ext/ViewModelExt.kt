package com.reader.core.ext

import android.view.View
import app.common.ext.setDebouncedClick

/** A debounced click that runs [action]. */
fun View.clicks(interval: Long = 500L, action: View.OnClickListener) = setDebouncedClick(interval, action)
