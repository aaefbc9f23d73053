/*
 * Holds replaceable callbacks for stages of a coroutine job: error and done handlers may be null,
 * while suspend stage blocks default to no-ops.
 */
package app.common.utils

import kotlinx.coroutines.CoroutineScope

class PageTracker {

    var onError: ((Throwable) -> Unit)? = null

    var onDone: (() -> Unit)? = null

    /**
     * Non-null defaults mean these can be invoked without checks.
     */
    var onStart: suspend CoroutineScope.() -> Unit = {}

    var onWork: suspend CoroutineScope.() -> Unit = {}

    var onSuccess: suspend CoroutineScope.() -> Unit = {}

    var onFinally: suspend CoroutineScope.() -> Unit = {}
}
