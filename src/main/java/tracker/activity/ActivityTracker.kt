/*
 * Static forwarders: each function passes its arguments unchanged to the app.util.ActivityTracker
 * function of the same name, and JvmStatic lets Java call them without INSTANCE.
 */
package tracker.activity

import android.app.Activity
import android.view.View

/** The app's helpers (app.util.ActivityTracker) under the name the login screens' listeners import. */
object ActivityTracker {
    @JvmStatic
    fun setViewVisible(view: View, visible: Boolean) = app.util.ActivityTracker.setViewVisible(view, visible)

    @JvmStatic
    fun finishActivity(clz: Class<out Activity>) = app.util.ActivityTracker.finishActivity(clz)
}
