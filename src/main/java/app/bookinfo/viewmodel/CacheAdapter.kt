package app.bookinfo.viewmodel

import kotlinx.coroutines.CoroutineScope

/** The detail page's remove-from-library request body (AdjustEventType's block): the shelf delete. */
class CacheAdapter(private val bookId: Int, private val viewModel: BookInfoViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = ShelfBookDeleter(bookId, viewModel)
}
