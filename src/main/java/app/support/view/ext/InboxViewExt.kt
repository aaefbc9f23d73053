package app.support.view.ext

import android.app.Application
import android.view.View
import app.util.ActivityTracker
import core.ext.setVisible as show

/** The application, as the inbox page reaches it. */
fun appInstance(): Application = ActivityTracker.getApp()

/** Shows this view (visible) or removes it from the layout (gone). */
fun View.setVisible(visible: Boolean) = show(visible)
