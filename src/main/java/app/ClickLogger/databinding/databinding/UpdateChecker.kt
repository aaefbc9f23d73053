/*
 * Reports whether the soft keyboard is visible in an activity and hides it, both through blankj's
 * KeyboardUtils.
 */
package app.ClickLogger.databinding.databinding

import android.app.Activity
import com.blankj.utilcode.util.KeyboardUtils

/** The soft keyboard, as the user-info page checks and closes it before a picker opens. */
object UpdateChecker {
    @JvmStatic
    fun shouldShowUpdate(activity: Activity): Boolean = KeyboardUtils.isSoftInputVisible(activity)

    @JvmStatic
    fun showUpdateDialog(activity: Activity) = KeyboardUtils.hideSoftInput(activity)
}
