/*
 * A suspend function object that posts the view model's bookId as JSON to the last-chapter-update
 * endpoint and suspends until the reply arrives. The reply is parsed as Unit and discarded.
 */
package app.bookinfo.viewmodel

import api.ApiUrls
import kotlinx.coroutines.CoroutineScope
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.wrapNS
import rxhttp.wrapper.utils.javaTypeOf

class CheckBookUpdateBlock(
    private val viewModel: BookReadViewModel3
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // bookId is read on each invocation, so the request carries the view model's current
        // value.
        val bookId = viewModel.bookId
        RxHttp.postJson(ApiUrls.lastChapterUpdate)
            .add("bookId", bookId)
            .toAwait(wrapNS<Unit>(javaTypeOf<Unit>()))
            .await()
    }
}
