package app.bookinfo.viewmodel

import app.api.RequestBuilder
import app.model.ChapterUnlockRule

/**
 * The batch-unlock dialog's list: the unlock rules (price per number of chapters) from
 * startChapter on, handed to onSuccess (BatchUnlockConsumeLambda).
 */
class BatchUnlockConsumeRequest(
    private val bookId: Int,
    private val startChapter: Int,
    private val onSuccess: (List<ChapterUnlockRule>) -> Unit
) : (RequestBuilder) -> Unit {
    override fun invoke(builder: RequestBuilder) {
        builder.block = BatchUnlockConsumeLambda(bookId, startChapter, onSuccess)
    }
}

/**
 * Unlocks chapters from startChapter with the chosen rule's unlockType (batchUnlock, which checks
 * the balance against coinConsume); onFinish runs when it is done.
 */
class BatchUnlockRequest(
    private val bookId: Int,
    private val startChapter: Int,
    private val unlockType: Int,
    private val coinConsume: Int,
    private val onFinish: () -> Unit
) : (RequestBuilder) -> Unit {
    override fun invoke(builder: RequestBuilder) {
        builder.block = { batchUnlock(bookId, startChapter, unlockType, coinConsume, onFinish) }
    }
}
