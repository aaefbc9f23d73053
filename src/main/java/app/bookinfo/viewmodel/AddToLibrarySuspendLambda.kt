/*
 * Adds the view model's book to the shelf through ApiRepository, registers its id with
 * BookInfoProvider, and only then posts the id paired with true.
 */
package app.bookinfo.viewmodel

import app.api.ApiRepository
import app.web2app.provider.IdRegistry as BookInfoProvider
import com.jeremyliao.liveeventbus.LiveEventBus

suspend fun addToLibrary(viewModel: BookReadViewModel3) {
    val bookId = viewModel.bookId
    ApiRepository.addToShelf(bookId)
    BookInfoProvider.addId(bookId)
    val data = Pair(first = bookId, second = true)
    LiveEventBus.get<Pair<Int, Boolean>>("ADD_TO_LIBRARY").post(data)
}
