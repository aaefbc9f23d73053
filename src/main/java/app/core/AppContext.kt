/*
 * Reads core.AppContext.instance on every call; nothing is cached here.
 */
package app.core

import android.app.Application

/** The application (core.AppContext). */
object AppContext {
    fun instance(): Application = core.AppContext.instance
}
