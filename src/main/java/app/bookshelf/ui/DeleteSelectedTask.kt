/*
 * Removes every selected book from the shared adapter and then updates the activity-scoped flags,
 * so the fragment reflects the shortened list.
 */
package app.bookshelf.ui

class DeleteSelectedTask(private val fragment: LibraryFragment2) : () -> Unit {
    override fun invoke() {
        // Keep only the items that are not selected
        val mutableList = fragment.getAdapter().data.filter {it.data !in fragment.getAdapter().selectedBooks}.toMutableList()
        fragment.getAdapter().setList(mutableList)
        fragment.getAdapter().selectedBooks.clear()
        fragment.viewModel3.isRefreshing.value = false
        // isLoading ends true only if books remain: five books with two selected leaves three,
        // giving true, while selecting all five leaves none, giving false.
        fragment.viewModel3.isLoading.value = !mutableList.isEmpty()
    }
}
