/*
 * Both callbacks are empty, so adapting goes on exactly as AutoSize does with no listener.
 */
package callbacks

import android.app.Activity
import me.jessyan.autosize.onAdaptListener

/**
 * AutoSize's adapt listener; it does nothing before or after a screen is adapted.
 */
class AdaptListener : onAdaptListener {
    override fun onAdaptBefore(target: Any?, activity: Activity?) {}

    override fun onAdaptAfter(target: Any?, activity: Activity?) {}
}
