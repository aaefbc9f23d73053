/*
 * Callback that writes the adapter's selected-book count into the library view model.
 */
package app.bookshelf.ui

class SelectedCountAction(val state: LibraryFragment2, val adapter: BookshelfAdapter) :
    () -> Unit {
    override fun invoke() {
        state.viewModel.selectedCount.value = adapter.selectedBooks.size
    }

}
