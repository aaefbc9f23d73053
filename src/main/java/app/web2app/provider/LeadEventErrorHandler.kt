/*
 * Logs any throwable's full stack trace under a fixed label as an error.
 */
package app.web2app.provider

import android.util.Log
import app.ClickLogger.databinding.databinding.Logger

val LeadEventErrorHandler: (Throwable) -> Unit = { err ->
    val field = "Web2AppProvider reportLeadEvent:\n" + Log.getStackTraceString(err)
    Logger.error(field)
}
