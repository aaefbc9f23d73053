/*
 * Aliases rename the auto-unlock and account deletion pieces, and functions named like types build
 * the suspend blocks that RequestBuilder runs. Each such function only captures its arguments in a
 * lambda, so the request starts when the block is invoked, not when the function is called.
 * setBlock and setUrl write RequestBuilder's fields for callers that use setter calls.
 */
package app.settings.viewmodel

import app.analytics.AppConstants
import app.api.RequestBuilder
import com.dalvidor.stories.R
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

// The settings view models and request pieces under the names their callers use.

/** The auto-unlock list's view model. */
typealias PageTracker = AutoUnlockState
/**
 * Both names are one type, so a value of either can be passed where the other is expected.
 */
typealias AutoUnlockViewModel = AutoUnlockState

/** The auto-unlock list request's error handler: the message the empty state shows on. */
typealias FennoLin = ErrorMessageHandler

/** The account deletion request the step 2 submit runs. */
typealias BookListActionsWithLoading = BookListActionsKt
typealias AccountCancellationErrorHandler = ShowErrorToast

/** The auto-unlock list request's body: the next page of books with auto-unlock on. */
fun EmailVerifyBody(state: AutoUnlockState, append: Boolean): suspend CoroutineScope.() -> Unit =
    { loadBooksCoroutine(state, append) }

/** The auto-unlock switch request's body. */
fun CacheAdapter(bookId: Int, switchOn: Boolean, viewModel: AutoUnlockState, completion: Continuation<Unit>?): suspend CoroutineScope.() -> Unit =
    { SwitchAutoUnlockLambda(bookId, switchOn, viewModel)() }

/** The verify-email request's body. */
fun EventTracker(completion: Continuation<Unit>?): suspend CoroutineScope.() -> Unit = { EventTracker() }

/** The event switching auto-unlock on reports. */
val AppConstants.autoUnlockTip: Int get() = R.string.event_auto_unlock

/** The request's block and label, set as the settings requests set them. */
fun RequestBuilder.setBlock(block: suspend CoroutineScope.() -> Unit) {
    // Setting the block does not run it, and a later call replaces it.
    this.block = block
}

fun RequestBuilder.setUrl(url: String) {
    this.url = url
}
