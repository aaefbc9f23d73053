/*
 * Checks through blankj's AppUtils whether an app with a given package name is installed.
 */
package app.ClickLogger.utils.utils

import com.blankj.utilcode.util.AppUtils

object PackageHelper {
    /** Whether the app with this package name is installed. */
    fun isInstalled(packageName: String): Boolean = AppUtils.isAppInstalled(packageName)
}
