/*
 * Shows a list of NotificationItem entries in a recycler view with pull-to-refresh and load-more.
 * The view model reports results back through the CacheViewModel.Callback methods implemented
 * here, and those methods update the adapter and the empty or state page. loadData reads the
 * "type" argument, stores it on the view model and then fetches. Selection mode lives in an
 * activity-scoped view model, so this fragment shares it with others in the same activity.
 */
package app.bookshelf.history.ui

import android.view.View
import androidx.fragment.app.activityViewModels
import com.blankj.utilcode.util.ToastUtils
import app.ClickLogger.util.helper.Logger
import app.model.NotificationItem
import app.payment.ui.MessageAdapter
import app.settings.viewmodel.BookListViewModel
import app.settings.viewmodel.CacheViewModel
import app.settings.viewmodel.LambdaBase
import app.settings.viewmodel.loadHistory
import app.ui.binding.CacheListBinding
import activity.observer.BaseBindingFragment
import app.util.ext.checkNotifyTime
import app.util.ext.setupLoadMoreListener
import app.common.ext.setupRecyclerView
import app.common.util.onRefresh as setupRefreshListener
import com.dalvidor.stories.R

class CacheFragment : BaseBindingFragment<CacheListBinding, BookListViewModel>(),
    CacheViewModel.Callback {

    /**
     * Scoped to the hosting activity, so every fragment there reads and writes the same selectMode
     * and markRead values.
     */
    private val selectViewModel: LambdaBase by activityViewModels()

    /** The inbox page's state, as the edit-mode observer reads it. */
    val emptyViewModel: LambdaBase get() = selectViewModel

    /**
     * Built lazily on first access. The click listener keeps a reference back to this fragment.
     */
    val adapter: MessageAdapter by lazy {
        MessageAdapter().apply {
            itemClickListener = ItemClickListener(this@CacheFragment)
        }
    }

    override fun onSelectCancel() {
        adapter.notifyDataSetChanged()
        ToastUtils.showShort(getString(R.string.cancel_successfully))
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_message
    }

    override fun getCustomView(): View {
        return mBinding.recyclerView
    }

    /**
     * removeAll drops each adapter entry that equals one in removeList. Selection mode is then
     * switched off, and the state page appears only if no entries remain.
     */
    override fun onItemsRemoved(removeList: List<NotificationItem>) {
        adapter.data.removeAll(removeList)
        adapter.notifyDataSetChanged()

        selectViewModel.selectMode.value = false
        if (adapter.data.isEmpty()) {
            showStatePage()
        }
        ToastUtils.showShort(getString(R.string.delete_successfully))
    }

    override fun initView() {
        mBinding.recyclerView.setupRecyclerView(adapter)
        mBinding.srlRefresh.apply {
            setupRefreshListener {
                viewModel.fetchData()
            }
            setupLoadMoreListener {
                viewModel.loadHistory()
            }
        }

        mBinding.cancelButton.setOnClickListener(SelectAllClickListener(this))
        mBinding.confirmButton.setOnClickListener(DeleteClickListener(this))
        viewModel.apply {
            // The Callback methods in this class receive results only once this fragment is
            // registered as the listener.
            listener = this@CacheFragment
            selectAllLive.observe(this@CacheFragment, SelectAllObserver(this@CacheFragment))
        }
        selectViewModel.apply {
            selectMode.observe(this@CacheFragment, SelectModeObserver(this@CacheFragment))
            markRead.observe(this@CacheFragment, MarkReadObserver(this@CacheFragment))
        }
    }

    override fun onDataLoaded(list: List<NotificationItem>, noMore: Boolean) {
        // Entries without a cover use item type 2, the others item type 1
        list.forEach {
            val cover = it.getCover()
            // A null or blank cover, such as "  ", gives type 2. Any other value, such as "a.jpg",
            // gives type 1.
            if (cover == null || cover.isBlank()) {
                it.setItemType(2)
            } else {
                it.setItemType(1)
            }
        }
        // setList replaces the whole list, so a refresh discards pages loaded earlier.
        adapter.setList(list)
        if (adapter.data.isEmpty()) {
            showStatePage()
        } else {
            showEmptyPage()
        }
        mBinding.srlRefresh.apply {
            finishRefresh()
            // When noMore is true, load-more is disabled and the list stops asking for further
            // pages.
            setEnableLoadMore(!noMore)
        }
    }

    /**
     * Ignores the passed title and icon. Type 1 shows cache_empty_tip, any other type shows
     * comment_empty_tip, and imageRes is passed through.
     */
    override fun showStatePage(title: String?, icon: String?, imageRes: Int?) {
        super.showStatePage(
            getString(if (viewModel.getType() == 1) R.string.cache_empty_tip else R.string.comment_empty_tip),
            "empty_icon",
            imageRes
        )
    }

    override fun onMoreDataLoaded(list: List<NotificationItem>, noMore: Boolean) {
        list.forEach {
            val cover = it.getCover()
            if (cover == null || cover.isBlank()) {
                it.setItemType(2)
            } else {
                it.setItemType(1)
            }
        }
        // Appends to the current entries, unlike setList in onDataLoaded.
        adapter.addData(list)
        if (adapter.data.isEmpty()) {
            showStatePage()
        } else {
            showEmptyPage()
        }
        mBinding.srlRefresh.apply {
            finishLoadMore()
            setEnableLoadMore(!noMore)
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun loadData() {
        // Missing arguments and a missing key both yield 1.
        val type = arguments?.getInt("type", 1) ?: 1
        Logger.log("type------------>$type")
        viewModel.setType(type)
        viewModel.fetchData()
        viewModel.checkNotifyTime()
    }
}
