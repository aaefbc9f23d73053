/*
 * Sets up a request: its block is built from the section, book, title, group index, strategy and
 * loading holder, and BaseEditBinding is its error handler.
 */
package app.settings.viewmodel

import app.api.RequestBuilder as RxHttpRequest

class RequestBuilder(
    private val sectionId: String,
    private val bookId: String,
    private val bookTitle: String,
    private val groupIndex: Int,
    private val strategy: String,
    private val callback: LoadingFlagHolder
) : Function1<RxHttpRequest, Unit> {

    /**
     * Each call builds a new block from the stored values.
     */
    override fun invoke(rxHttpRequest: RxHttpRequest) {
        rxHttpRequest.block =
            PreviousChapterLoadError(
                sectionId,
                bookId,
                bookTitle,
                groupIndex,
                strategy,
                callback
            )
        rxHttpRequest.errorHandler = BaseEditBinding
    }
}
