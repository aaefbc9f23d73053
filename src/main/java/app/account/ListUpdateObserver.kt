/*
 * Observes paged Editor results for AutoUnlockActivity. It ends the pull-to-refresh, then ends or
 * disables load-more according to the pair's flag, and finally shows the empty state or hands the
 * list to the adapter.
 */
package app.account

import androidx.lifecycle.Observer
import java.util.concurrent.CopyOnWriteArrayList
import app.profile.AutoUnlockActivity

class ListUpdateObserver(private val page: AutoUnlockActivity) : Observer<Pair<Boolean, List<Editor>>> {
    override fun onChanged(result: Pair<Boolean, List<Editor>>) {
        page.binding.refreshLayout.finishRefresh()
        // The first flag says whether more pages may follow; without them load-more turns off.
        if (!result.first) {
            page.binding.refreshLayout.finishLoadMoreWithNoMoreData()
        } else {
            page.binding.refreshLayout.finishLoadMore()
        }

        if (result.second.isEmpty()) {
            page.showEmptyUi()
        } else {
            page.showSuccessUi()
            // Copies the list into a CopyOnWriteArrayList, so later changes to the posted list
            // don't reach the adapter.
            page.adapter.books = CopyOnWriteArrayList(result.second)
            page.adapter.notifyDataSetChanged()
        }
    }
}
