package app.network.error

import rxhttp.wrapper.exception.ParseException

/** The server's code of a failed request (ParseException), else -1. */
val Throwable.errorCode: Int
    get() = (this as? ParseException)?.errorCode?.toIntOrNull() ?: -1
