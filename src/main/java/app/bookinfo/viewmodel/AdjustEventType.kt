/*
 * Sets up a RequestBuilder for one book, with a CacheAdapter as its block and an AnalyticsTracker
 * as its error handler, both sharing the same view model.
 */
package app.bookinfo.viewmodel

import app.api.RequestBuilder
import app.bookinfo.viewmodel.BookInfoViewModel as CacheViewModel
import app.bookinfo.viewmodel.LoadErrorHandler as AnalyticsTracker

/**
 * 配置请求：设置请求块和错误处理
 */
class AdjustEventType(
    private val bookId: Int,
    private val cacheViewModel: CacheViewModel
) : (RequestBuilder) -> Unit {
    
    override fun invoke(request: RequestBuilder) {
        request.block = CacheAdapter(bookId, cacheViewModel)
        request.errorHandler = AnalyticsTracker(cacheViewModel)
    }
}
