package app.bookinfo.viewmodel

import app.api.ApiRepository

// Loads the recommended books for the given book and publishes them on the view model.
suspend fun getRecommendBookList(viewModel: BookInfoViewModel, bookId: Int) {
    // Recommendations are fetched through the likeBook endpoint for this book.
    val result = ApiRepository.likeBook(bookId)
    viewModel.recommendBooks.value = result.items
}
