/*
 * The aliases only rename: PageTracker is ImmersionBar itself, so its static calls work unchanged;
 * setClick forwards to setDebouncedClick, with an interval of 500 by default.
 */
package app.utils

import android.view.View
import app.common.ext.setDebouncedClick
import com.gyf.immersionbar.ImmersionBar

/** The app's helper object and the status-bar helper under the names the email login page imports. */
typealias ActivityTracker = app.util.ActivityTracker
typealias PageTracker = ImmersionBar

/** A click listener that skips clicks repeated within the interval. */
fun View.setClick(interval: Long = 500L, clickListener: View.OnClickListener) = setDebouncedClick(interval, clickListener)
