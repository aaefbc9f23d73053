package app.util

import android.app.Application
import android.content.Context
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils

/** The application and its open activities. */
object ActivityTracker {
    /** The activity on top, else the application. */
    @JvmStatic
    fun currentActivity(): Context = ActivityUtils.getTopActivity() ?: Utils.getApp()

    @JvmStatic
    fun application(): Application = Utils.getApp()

    /** Whether an activity of the class with this name is open. */
    @JvmStatic
    fun isOpened(className: String): Boolean = ActivityUtils.getActivityList().any { it.javaClass.name == className }

    @JvmStatic
    fun finishAll() = ActivityUtils.finishAllActivities()
}
