/*
 * Sets the request builder's block to a book-update check tied to this view model.
 */
package app.bookinfo.viewmodel

import app.api.RequestBuilder

/**
 * 检查书籍更新类
 */
class RequestLambda(private val viewModel: BookReadViewModel3) : (RequestBuilder) -> Unit {
    override fun invoke(it: RequestBuilder) {
        //检查书籍更新
        it.block = CheckBookUpdateBlock(viewModel)
    }
}
