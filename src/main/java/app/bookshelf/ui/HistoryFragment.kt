package app.bookshelf.ui

import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import activity.observer.BaseBindingFragment
import app.ui.binding.DetailPageBinding3
import app.image.loadImage
import app.bookshelf.ui.library.request.CacheFragment
import app.bookshelf.ui.library.request.PageLoader
import app.library.request.StateViewModel
import app.util.ext.doOnLoadMore
import app.util.ext.doOnRefresh
import app.util.ext.fetchPage
import app.util.ext.setDebounceClick
import app.common.ext.setupRecyclerView

class HistoryFragment : BaseBindingFragment<DetailPageBinding3, CacheFragment>() {
    /**
     * Scoped to the activity, so edit mode, select-all and the refresh flag are shared with other
     * fragments of the same activity.
     */
    val viewModel by activityViewModels<StateViewModel>()

    val adapter by lazy {
        HistoryAdapter().apply {
            onSelectionChange = ::updateSelectCount
        }
    }

    companion object {
        const val initialPage = 0
    }

    override val layoutId: Int
        get() = R.layout.fragment_book_shelf

    override fun initView() {
        mBinding.image.loadImage("empty_library")
        mBinding.errorImage.loadImage("error_icon")

        // 初始化 RecyclerView
        mBinding.recyclerView.setupRecyclerView(3, adapter, showDivider = false)

        // 设置刷新监听
        mBinding.refreshLayout.apply {
            doOnRefresh {
                mViewModel.loadingState()
            }
            doOnLoadMore {
                // 加载更多回调
                mViewModel.let { it.fetchPage(PageLoader(it)) }
            }
        }

        // A 200 ms debounce keeps a double tap from flipping edit mode twice.
        mBinding.tvEdit.setDebounceClick(200) {
            // Edit mode is stored in the view model first, so the adapter and the visible rows are
            // both driven from that one value.
            viewModel.isEditMode = !viewModel.isEditMode
            adapter.switchEditMode(viewModel.isEditMode)  // 切换编辑模式
            // 遍历所有可见的 ViewHolder
            mBinding.recyclerView.updateAllViewHolders()  // 切换模式并更新所有布局
        }

        mBinding.tvExit.setDebounceClick(200) {
            adapter.clearSelectionAndExitEditMode()
            // 遍历所有可见的 ViewHolder
            mBinding.recyclerView.updateAllViewHolders()
        }

        mBinding.tvDeleteAll.setDebounceClick(200) {
            viewModel.deleteFilePathsByTitles()
        }
        mBinding.tvSelectAll.setDebounceClick(200) {
            // Reads the flag before flipping it, so selectAllToggle receives the state from before
            // this tap, and the count is refreshed from bookList right after.
            val isChecked = viewModel.isCheck
            viewModel.isCheck = !isChecked
            adapter.selectAllToggle(isChecked)
            updateSelectCount(viewModel.bookList)
        }
        mBinding.tvDiscoverMore.setDebounceClick {
        }

        mBinding.tvRetry.setDebounceClick {
            adapter.syncBookIdsList()
        }
    }

    override fun initBinding() {
        mViewModel.loadingState()
    }

    override val customView: View
        get() = mBinding.recyclerView

    /**
     * Reloads on every resume as well as in initBinding, so the list is refreshed after returning
     * from another screen.
     */
    override fun onResume() {
        super.onResume()
        mViewModel.loadingState()
    }

    override fun initListener() {
        // 观察错误消息
        mViewModel.messageState.observe(this, KeywordObserver(this))

        // 观察数据列表并同步到适配器
        mViewModel.taskList.observe(this, TaskListObserver(this))

        // 观察是否启用刷新和加载更多功能
        viewModel.isRefreshEnabled.observe(this) { isEnabled ->
            val refresh = mBinding.refreshLayout
            toggleRefreshAndLoadMore(refresh, isEnabled)
        }
        // messageState has two observers; both run on every change, in the order they were
        // registered.
        mViewModel.messageState.observe(this, ClearKeywordObserver(this))

        viewModel.isLoadingMore.observe(this, EditModeObserver(this))
        mViewModel.selectCount.observe(this, SelectCountObserver(this))

    }

    override fun showErrorPage(title: String?, error: String?, type: Boolean) {
        with(mBinding) {
            emptyView.isVisible = false // 隐藏空页面
            refreshLayout.isVisible = false // 隐藏刷新布局
            errorView.isVisible = true // 显示错误占位布局

        }
        // While the error view is visible, refresh and load-more stay off; showEmptyPage turns
        // them back on.
        viewModel.isRefreshEnabled.value = false  // 禁用刷新和加载更多
    }

    /**
     * Despite the name, this hides the empty view and shows the list; showStatePage is the one
     * that shows the empty view.
     */
    override fun showEmptyPage() {
        with(mBinding) {
            emptyView.isVisible = false // 隐藏空页面
            errorView.isVisible = false // 隐藏错误页面
            refreshLayout.isVisible = true  // 显示刷新布局
        }
        viewModel.isRefreshEnabled.value = true  // 启用刷新和加载更多
    }

    override fun showStatePage(title: String?, error: String?, type: Int?) {
        with(mBinding) {
            emptyView.isVisible = true // 显示空页面
            errorView.isVisible = false   // 隐藏错误占位布局
            refreshLayout.isVisible = false // 隐藏刷新布局
        }
        viewModel.isRefreshEnabled.value = false  // 禁用刷新和加载更多
    }
}
