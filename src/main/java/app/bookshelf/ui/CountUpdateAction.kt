/*
 * Callback that copies the adapter's selected-book count into the history view model.
 */
package app.bookshelf.ui

class CountUpdateAction(val viewModel: HistoryFragment, val selection: HistoryAdapter) :
    () -> Unit {
    override fun invoke() {
        viewModel.viewModel.selectedCount.value = selection.selectedBooks.size
    }

}
