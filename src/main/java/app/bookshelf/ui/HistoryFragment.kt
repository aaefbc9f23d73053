/*
 * Shows a paged list in a three-column grid with pull-to-refresh and load-more, and switches
 * between list, empty and error layouts. The first binding, every resume and every pull-to-refresh
 * call requestBanner on the fragment's own view model. Load-more runs MoreReadHistoryLoader
 * through rxHttpRequest instead. Buttons and observers are handed small listener classes that
 * receive this fragment. The three page methods set layout visibility and write isRefreshEnabled
 * on the activity-scoped StateViewModel, which EditVisibilityObserver watches.
 */
package app.bookshelf.ui

import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import activity.observer.BaseBindingFragment
import app.ui.binding.DetailPageBinding3
import app.image.loadImage
import app.library.request.BannerRequestViewModel
import app.library.request.MoreReadHistoryLoader
import app.library.request.ShowErrorLambda
import app.kotlinx.coroutines.rxHttpRequest
import app.library.request.StateViewModel
import app.common.ext.setDebouncedClick as setDebounceClick
import com.dalvidor.stories.R
import app.common.ext.setupRecyclerView

class HistoryFragment : BaseBindingFragment<DetailPageBinding3, BannerRequestViewModel>() {
    /**
     * Activity-scoped, so isRefreshEnabled and isLoadingMore are shared with anything else in the
     * same activity that uses StateViewModel.
     */
    val viewModel4 by activityViewModels<StateViewModel>()

    val adapter by lazy {
        HistoryAdapter().apply {
            // The callback gets both the fragment and the adapter so it can read the adapter's
            // selection and update fragment views.
            onSelectionChange = CountUpdateAction(this@HistoryFragment, this)
        }
    }

    companion object {
        const val initialPage = 0
    }

    override fun getLayoutId() = R.layout.fragment_book_shelf

    override fun initView() {
        mBinding.image.loadImage("empty_library")
        mBinding.errorImage.loadImage("error_icon")

        // 初始化 RecyclerView
        mBinding.recyclerView.setupRecyclerView(3, adapter, showDivider = false)

        // 设置刷新监听
        mBinding.refreshLayout.apply {
            setOnRefreshListener {
                // Same request as initBinding and onResume, so a pull reloads the list from its
                // start.
                viewModel.requestBanner()
            }
            setOnLoadMoreListener {
                // 加载更多回调
                viewModel.rxHttpRequest {
                    // The loader receives the view model; any failure from it goes to
                    // ShowErrorLambda rather than the refresh handler.
                    block = { MoreReadHistoryLoader(viewModel).load() }
                    errorHandler = ShowErrorLambda(viewModel)
                }
            }
        }

        // The four edit-mode buttons share a debounce interval of 200.
        mBinding.tvEdit.setDebounceClick(200, EnterEditModeClickListener(this))
        mBinding.tvExit.setDebounceClick(200, ClearSelectionClickListener(this))
        mBinding.tvDeleteAll.setDebounceClick(200, EmptyStateObserver(this))
        mBinding.tvSelectAll.setDebounceClick(200, SelectAllToggleListener(this))
        // One shared listener instance with the default debounce interval.
        mBinding.tvDiscoverMore.setDebounceClick(listener = BottomTabSelectListener.instance)
        mBinding.tvRetry.setDebounceClick(listener = ConfirmClickListener(this))
    }

    override fun initBinding() {
        viewModel.requestBanner()
    }

    override fun getCustomView(): View = mBinding.recyclerView

    override fun onResume() {
        super.onResume()
        // Requests again on every resume, so the list reloads each time the fragment returns to
        // the foreground.
        viewModel.requestBanner()
    }

    override fun initListener() {
        // 观察错误消息
        viewModel.messageState.observe(this, KeywordObserver(this))

        // 观察数据列表并同步到适配器
        viewModel.results.observe(this, TaskListObserver(this))

        // the edit button shows while the list is shown
        viewModel4.isRefreshEnabled.observe(this, EditVisibilityObserver(this))
        // A second observer on messageState; both receive each new value.
        viewModel.messageState.observe(this, ClearKeywordObserver(this))

        viewModel4.isLoadingMore.observe(this, LaunchBlock(this))
        viewModel.selectedCount.observe(this, SelectCountObserver(this))

    }

    /**
     * title, error and type are not used here.
     */
    override fun showErrorPage(title: String?, error: String?, type: Boolean) {
        with(mBinding) {
            emptyView.isVisible = false // 隐藏空页面
            refreshLayout.isVisible = false // 隐藏刷新布局
            errorView.isVisible = true // 显示错误占位布局

        }
        // While the error view is visible, the edit button stays hidden; showEmptyPage shows it
        // again.
        viewModel4.isRefreshEnabled.value = false  // hides the edit button
    }

    override fun showEmptyPage() {
        with(mBinding) {
            emptyView.isVisible = false // 隐藏空页面
            errorView.isVisible = false // 隐藏错误页面
            // This shows the list; showStatePage is the one that shows emptyView.
            refreshLayout.isVisible = true  // 显示刷新布局
        }
        viewModel4.isRefreshEnabled.value = true  // shows the edit button
    }

    override fun showStatePage(title: String?, error: String?, type: Int?) {
        with(mBinding) {
            emptyView.isVisible = true // 显示空页面
            errorView.isVisible = false   // 隐藏错误占位布局
            refreshLayout.isVisible = false // 隐藏刷新布局
        }
        viewModel4.isRefreshEnabled.value = false  // hides the edit button
    }
}
