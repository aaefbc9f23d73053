/*
 * Deletes the book from the server shelf, drops its id from IdRegistry, shows a toast, then marks
 * the view model as not in the library and not loading.
 */
package app.bookinfo.viewmodel

import app.api.ApiRepository
import app.image.getString as getString2
import app.image.showToast
import com.dalvidor.stories.R
import app.web2app.provider.IdRegistry

/**
 * 从书架删除书
 */
suspend fun ShelfBookDeleter(id:Int,viewModel: BookInfoViewModel) {
    ApiRepository.deleteBookShelf(id)
    IdRegistry.removeId(id)
    showToast(getString2(R.string.shezhi003))
    viewModel.addedToLibrary.value=false
    viewModel.bookInfo.value?.onBookshelf=false
    viewModel.loading.value = false
}
