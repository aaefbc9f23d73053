/*
 * Hands out the application context held by core.AppContext.instance.
 */
package app

import android.content.Context

/** The application's context (core.AppContext). */
object AppContext {
    fun getContext(): Context = core.AppContext.instance
}
