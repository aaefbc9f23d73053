/*
 * processName stays null until something assigns it, so readers must handle null.
 */
package com.app.core.common.utils

/** The current process's name once LY has found it. */
object ProcessUtils {
    var processName: String? = null
}
