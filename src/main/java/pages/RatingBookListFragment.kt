/*
 * Shows one rating list a page at a time. initView wires the list and both pull gestures to the
 * view model, and loadData asks for the first page. Every books emission refills the list and
 * closes whichever pull indicator is open.
 */
package pages

import activity.observer.BaseBindingFragment
import app.common.ext.setupRecyclerView
import app.featured.rating.book.RatingBookListViewModel
import app.reader.list.book.item.BookCardAdapter
import app.ui.binding.ListBinding
import com.dalvidor.stories.R

/**
 * One tab of the rating page: the books of the list its "type" argument names (1 popular reading,
 * 0 highly rated), a page at a time.
 */
class RatingBookListFragment : BaseBindingFragment<ListBinding, RatingBookListViewModel>() {
    private val adapter = BookCardAdapter()

    /**
     * Read again on every load; missing arguments and a missing key both give 0.
     */
    private val type get() = arguments?.getInt("type") ?: 0

    override fun getLayoutId() = R.layout.fragment_ranking

    override fun initView() {
        binding.listView.setupRecyclerView(adapter, 10f)
        binding.refreshLayout.setOnRefreshListener { viewModel.loadPage(type, false) }
        binding.refreshLayout.setOnLoadMoreListener { viewModel.loadPage(type, true) }
    }

    override fun initObserver() {
        viewModel.books.observe(viewLifecycleOwner) { (hasMore, books) ->
            adapter.setList(books)
            binding.refreshLayout.finishRefresh()
            // Uses a delay of 0 and a success of true, and marks the footer as having no more data
            // when hasMore is false.
            binding.refreshLayout.finishLoadMore(0, true, !hasMore)
        }
    }

    override fun loadData() = viewModel.loadPage(type, false)
}
