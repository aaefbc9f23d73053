package app.bookinfo.viewmodel

import app.api.RequestBuilder
import app.model.ChapterUnlockRule

class MarkRefreshedAction(
    private val offset: Int,
    private val limit: Int,
    private val onSuccess: (List<ChapterUnlockRule>) -> Unit
) : (RequestBuilder) -> Unit {
    override fun invoke(request: RequestBuilder) {
        request.requestBlock = MarkRefreshedRequestBlock(offset, limit, onSuccess)
        // Any failure resets the shared loading state.
        request.errorHandler = TrackEventAction
    }
}

/** The batch-unlock rules request (BatchUnlockConsumeLambda) under MarkRefreshedAction's name for it. */
typealias MarkRefreshedRequestBlock = BatchUnlockConsumeLambda

/** The request's block under the name MarkRefreshedAction sets it by. */
var RequestBuilder.requestBlock: suspend kotlinx.coroutines.CoroutineScope.() -> Unit
    get() = block
    set(value) {
        block = value
    }
