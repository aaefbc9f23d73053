/*
 * Logs a Web2App initialization failure together with the throwable's full stack trace.
 */
package app.web2app.provider

import android.util.Log
import app.ClickLogger.databinding.databinding.Logger

val InitErrorHandler: (Throwable) -> Unit = {

    Logger.error("Web2AppProvider init: Web2App初始化失败\n${Log.getStackTraceString(it)}")
}
