package app.library.request

import app.api.RequestBuilder

class BookshelfInitRequest(val continuation: CacheFragment) : Function1<RequestBuilder, Unit> {
    /**
     * The success block and error handler both receive the same CacheFragment.
     */
    override fun invoke(param: RequestBuilder) {
        with(param) {
            block = BannerDataObserver(continuation)
            errorHandler = LambdaBase(continuation)
        }
    }
}
