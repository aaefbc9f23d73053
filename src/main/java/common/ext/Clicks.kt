package common.ext

import android.view.View
import app.common.ext.setDebouncedClick as debouncedClick

/** A debounced click (app.common.ext.setDebouncedClick). */
fun View.setDebouncedClick(interval: Long = 500L, onClick: (View) -> Unit) = debouncedClick(interval, onClick)

/** A plain click (click). */
fun View.onClick(onClick: (View) -> Unit) = click(onClick)

/** The screen's width in px. */
fun screenWidth(): Int = com.blankj.utilcode.util.ScreenUtils.getScreenWidth()

/** A click within [interval] ms of the last one is dropped (setDebouncedClick). */
fun View.click(interval: Long, onClick: (View) -> Unit) = debouncedClick(interval, onClick)
