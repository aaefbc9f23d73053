/*
 * Configures a RequestBuilder for a chapter unlock. Its block unlocks and fetches the chapter,
 * with chapterId widened to Long, and failures go to an UnlockErrorHandler built from the same
 * three values.
 */
package app.bookinfo.viewmodel

import app.api.RequestBuilder

class UnlockRequestBlock(
    private val viewModel: BookReadViewModel3,
    private val chapterId: Int,
    private val unlockType: Int
) : Function1<RequestBuilder, Unit> {

    override fun invoke(it: RequestBuilder): Unit {
        it.block = {
            viewModel.unlockAndGetChapterInfo(
                chapterId.toLong(),
                unlockType
            )
        }
        it.retryCount = 1
        it.errorHandler = UnlockErrorHandler(viewModel, chapterId, unlockType)
    }
}
