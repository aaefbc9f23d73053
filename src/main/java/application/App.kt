package application

import android.content.Context

/** The application's context (core.AppContext). */
object App {
    fun getAppContext(): Context = core.AppContext.instance
}
