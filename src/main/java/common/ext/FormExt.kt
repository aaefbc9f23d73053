package common.ext

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import com.blankj.utilcode.util.ActivityUtils
import app.util.setMargins as setMarginsPx

/** Sets the view's margins in px (start and end as left and right); those not given are 0. */
fun View.setMargins(start: Int = 0, top: Int = 0, end: Int = 0, bottom: Int = 0) = setMarginsPx(start, top, end, bottom)

/** Runs [block] with the field's text after each change. */
fun TextView.addWatcher(block: (String) -> Unit) = doAfterTextChanged { block(it?.toString() ?: "") }

/** Runs [block] with the field's text after each change. */
fun TextView.addTextWatcher(block: (String) -> Unit) = addWatcher(block)

/** Finishes the open activities of this class. */
fun finishActivity(clz: Class<out Activity>) = ActivityUtils.finishActivity(clz)

/** Whether an activity of this class is open. */
fun isActivityRunning(clz: Class<out Activity>): Boolean = ActivityUtils.isActivityExistsInStack(clz)
