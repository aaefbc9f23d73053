package app.bookdialog

import app.api.ApiEndpoints
import app.share.ShareManager

/**
 * onShareDone runs only after the request's await returns.
 */
suspend fun ShareDoneCoroutine() {
    postJson(ApiEndpoints.shareDoneUrl)
        .toAwait<Unit>()
        .await()
    ShareManager.onShareDone()
}
