/*
 * Drops the selected books from the history adapter's list, clears the selection, then turns off
 * load-more and allows refresh only while books remain.
 */
package app.bookshelf.ui

class SelectAllAction(val owner: HistoryFragment) : Function0<Unit> {
    override fun invoke() {
        val fragment = owner

        // 获取所有未被选中的项
        val remaining = fragment.adapter.data.filterNot { item ->
            fragment.adapter.selectedBooks.contains(item)
        }

        // 更新适配器数据
        fragment.adapter.setList(remaining)

        // 更新选择状态
        fragment.adapter.selectedBooks.clear()

        // 更新选择所有状态
        fragment.viewModel4.isLoadingMore.value = false
        // If every book was selected, the list is now empty and refresh is disabled.
        fragment.viewModel4.isRefreshEnabled.value = remaining.isNotEmpty()
    }
}
