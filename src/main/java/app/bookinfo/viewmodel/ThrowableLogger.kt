/*
 * Wraps logError as a Throwable handler that passes the message and the throwable.
 */
package app.bookinfo.viewmodel

import app.net.log.logError

private val ThrowableLogger: Function1<Throwable, Unit> =
    object : Function1<Throwable, Unit> {
        override fun invoke(it: Throwable) {
            logError(it.message, it)
        }
    }
