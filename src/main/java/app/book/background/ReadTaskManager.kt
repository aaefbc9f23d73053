/*
 * Aliases the read-time tracker and gives strings a shorthand for logging through Logger.
 */
package app.book.background

import app.ClickLogger.databinding.databinding.Logger

/** The read-time tracker under the name the ticker (ClickRouter) and the read-time checks use. */
typealias ReadTaskManager = ReadTimeTracker

internal fun String.logDebug() = Logger.log(this)
