/*
 * Gets a message string for any Throwable from the coroutines package's errorMessageOf.
 */
package app.utils

import app.kotlinx.coroutines.errorMessageOf

fun Throwable.getErrorMessage(): String = errorMessageOf(this)
