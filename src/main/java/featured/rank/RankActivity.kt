/*
 * Shows a refreshable list of books, with a header above it, for a rank page opened through the
 * router. The router fills in the home page code, the place code and the title. `init` sets up the
 * header, wires pull-to-refresh and load-more to `BookListViewModel.loadData`, and passes both
 * codes to the view model. It then turns each state from the view model's `books` into a list
 * update and closes the matching refresh or load-more animation.
 */
package featured.rank

import app.ext.core.doOnLoadMore
import app.ext.core.doOnRefresh
import app.ext.core.setOnSingleClickListener
import app.common.ext.setupRecyclerView
import app.ui.binding.RecyclerRefreshBinding
import app.ui.core.bookshelf.list.item.CacheAdapter
import app.ui.core.bookshelf.model.BookListViewModel
import app.image.loadLocalImage as setImageByName
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalvidor.stories.common.base.BaseActivity
import com.dalvidor.stories.featured.view.view.RankHeaderView
import com.dalvidor.stories.R
import core.ext.setVisible

/**
 * 推荐页面
 */
@Route(path = "/featured/Rank")
class RankActivity : BaseActivity<RecyclerRefreshBinding, BookListViewModel>() {

    override fun setLayoutId() = R.layout.activity_recycler_refresh

    /**
     * Route extras are injected into these fields by name; if an extra is absent, the field keeps
     * its default of 0 or the empty string.
     */
    @Autowired(name = "homepageCode")
    @JvmField
    var homepageCode: Int = 0

    @Autowired(name = "placeCode")
    @JvmField
    var placeCode: Int = 0

    @Autowired(name = "title")
    @JvmField
    var mTitle: String = ""

    private val headerView by lazy {
        RankHeaderView(this)
    }

    /**
     * One adapter serves both the header and the book rows.
     */
    private val adapter by lazy {
        CacheAdapter()
    }

    override fun init() {
        mBinding.label = mTitle
        mBinding.close.setImageByName("icon_page_back_white")
        // Refresh passes true and load-more passes false, so the view model can tell a reload from
        // paging.
        mBinding.refresher.doOnRefresh {
            mViewModel.loadData(true)
        }
        mBinding.refresher.doOnLoadMore {
            mViewModel.loadData(false)
        }
        // The header is added to the list but starts hidden.
        adapter.addHeaderView(headerView)
        headerView.setVisible(false)

        mBinding.bookList.setupRecyclerView(adapter = adapter)
        mBinding.close.setOnSingleClickListener {
            finish()
        }

        mBinding.refresher.autoRefresh()

        // Gives the view model the routed codes it needs for its loads.
        mViewModel.placeCode = placeCode
        mViewModel.homepageCode = homepageCode
        mViewModel.books.observe(this) {
            when (it) {
                is NetworkState.StateRefundSuccess -> {
                    adapter.submitList(it.books)
                    mBinding.refresher.finishRefresh(true)
                }
                is NetworkState.StateLoadMoreSuccess -> {
                    adapter.submitList(it.books)
                    mBinding.refresher.finishLoadMore(true)
                }
                is NetworkState.StateDefault -> {
                    // Keeps the previous data on screen and tells the refresher there is nothing
                    // more to load.
                    adapter.submitList(it.oldData)
                    mBinding.refresher.finishRefreshWithNoMoreData()
                }
                else -> {
                    // Any other state clears the list and ends the refresh as failed.
                    adapter.submitList()
                    mBinding.refresher.finishRefresh(false)
                }
            }
        }
    }

    /**
     * Starts a first-page load once the status bar is ready, separate from the auto-refresh in
     * `init`.
     */
    override fun onStatusBarReady() {
        mViewModel.loadData(true)
    }

    override fun getStateTargetView() = mBinding.bookList

    companion object {
        const val DEFAULT_CODE = 0
    }
}
