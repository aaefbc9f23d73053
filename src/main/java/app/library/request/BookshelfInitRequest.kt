/*
 * Fills in a RequestBuilder so that its block and its error handler are each built around the one
 * continuation given to the constructor, so both share it.
 */
package app.library.request

import app.api.RequestBuilder
import app.library.request.BannerRequestViewModel as CacheFragment
import app.library.request.ReadHistoryLoader as BannerDataObserver
import app.library.request.LoadErrorHandler2 as LambdaBase

class BookshelfInitRequest(val continuation: CacheFragment) : Function1<RequestBuilder, Unit> {
    override fun invoke(param: RequestBuilder) {
        with(param) {
            block = BannerDataObserver(continuation)
            errorHandler = LambdaBase(continuation)
        }
    }
}
