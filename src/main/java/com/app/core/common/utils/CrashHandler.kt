/*
 * One lazily made instance is shared across the process. Whoever installs it must first store the
 * handler it replaces in defaultHandler.
 */
package com.app.core.common.utils

import android.content.Context
import app.ClickLogger.databinding.databinding.Logger

/**
 * The process-wide uncaught-exception handler: logs the crash, then hands it to the handler it
 * replaced.
 */
class CrashHandler : Thread.UncaughtExceptionHandler {
    var context: Context? = null
    var defaultHandler: Thread.UncaughtExceptionHandler? = null

    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        Logger.e("uncaught exception in " + thread.name, throwable)
        // With no defaultHandler, the crash is only logged and goes no further.
        defaultHandler?.uncaughtException(thread, throwable)
    }

    companion object {
        @JvmStatic
        val instance by lazy { CrashHandler() }
    }
}
