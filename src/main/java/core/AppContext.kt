/*
 * Every accessor returns the same application object from ActivityTracker, typed as either
 * Application or Context.
 */
package core

import android.app.Application
import android.content.Context
import app.util.ActivityTracker

/** The application, for callers that need a Context outside any screen. */
class AppContext {
    companion object {
        /**
         * Read on each access and never cached here.
         */
        val instance: Application
            get() = ActivityTracker.getApp()

        val context: Context
            get() = instance

        /** The application, for Kotlin callers that ask for it as a call. */
        @JvmName("application")
        fun getInstance(): Application = instance

        fun get(): Context = instance
    }
}
