/*
 * openPayment only hides the soft keyboard of the given activity, through blankj's KeyboardUtils.
 */
package app.ClickLogger.util.util

import android.app.Activity
import com.blankj.utilcode.util.KeyboardUtils

/** A tap on the user-info form outside its fields closes the soft keyboard. */
object PaymentNavigator {
    @JvmStatic
    fun openPayment(activity: Activity) = KeyboardUtils.hideSoftInput(activity)
}
