/*
 * Sets up a RequestBuilder for one book by assigning only its block, a HelpDialog built from the
 * book id and view model; it sets no error handler.
 */
package app.bookinfo.viewmodel

import app.api.RequestBuilder
import app.bookinfo.viewmodel.BookInfoViewModel as CacheViewModel
import app.bookinfo.viewmodel.BookInfoRequest as HelpDialog

/**
 * 缓存请求
 */
class CacheFragment(
    private val bookId: Int,
    private val cacheViewModel: CacheViewModel
) : (RequestBuilder) -> Unit {
    
    override fun invoke(request: RequestBuilder) {
        request.block = HelpDialog(bookId, cacheViewModel)
    }
}
