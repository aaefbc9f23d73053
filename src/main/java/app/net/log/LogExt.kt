/*
 * Routes error messages and optional throwables to Logger.error.
 */
package app.net.log

import app.ClickLogger.databinding.databinding.Logger

fun logError(msg: String?, tr: Throwable? = null) = Logger.error(msg, tr)
