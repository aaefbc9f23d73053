/*
 * The same forwarder as tracker.ViewUtils, under package widget; JvmStatic makes
 * ViewUtils.ActivityTracker.setVisible a static call from Java.
 */
package widget

import android.view.View
import core.ext.setVisible as show

/** View helpers under the names the inbox's toolbar observer imports them by. */
object ViewUtils {
    object ActivityTracker {
        /** Shows [view] (visible) or removes it from the layout (gone). */
        @JvmStatic
        fun setVisible(view: View, visible: Boolean) = view.show(visible)
    }
}
