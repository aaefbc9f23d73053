package app.bookdialog

import api.ApiUrls
import app.share.ShareManager

/**
 * onShareDone runs only after the request's await returns.
 */
suspend fun ShareDoneCoroutine() {
    postJson(ApiUrls.shareDoneUrl)
        .toAwait<Unit>()
        .await()
    ShareManager.onShareDone()
}
