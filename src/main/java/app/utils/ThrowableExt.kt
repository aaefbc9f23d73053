package app.utils

/**
 * The server's error code of a failed request; RxHttp's ParseException gives it as its localized
 * message. -1 when the failure carries no code.
 */
fun Throwable.getErrorCode(): Int = localizedMessage?.toIntOrNull() ?: -1
