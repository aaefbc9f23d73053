/*
 * Posts share completion to the server, waits for it, then notifies ShareManager; a thrown request
 * error skips that notification.
 */
package app.bookdialog

import api.ApiUrls
import app.share.ShareManager
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp.postJson

suspend fun ShareDoneCoroutine() {
    postJson(ApiUrls.shareDoneUrl)
        .toAwait<Unit>()
        .await()
    ShareManager.onShareDone()
}
