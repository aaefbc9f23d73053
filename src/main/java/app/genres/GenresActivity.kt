/*
 * Shows a screen with two lists, categories in a ThemeAdapter and books in a BookCardAdapter,
 * opened through the router path with cid, type and genres extras. Pull-to-refresh and load-more
 * both take the category at the adapter's selected position and ask the view model for its books,
 * passing true only when paging. Both LiveData observers are attached before the first request
 * starts, so its results have receivers.
 */
package app.genres

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalvidor.stories.common.base.BaseActivity
import app.observer.ApiUrls
import app.observer.CallbackDialog
import app.observer.TypesObserver
import app.image.loadIcon
import app.ui.binding.RecyclerRefreshBinding2
import app.reader.list.book.item.BookCardAdapter
import app.reader.list.book.item.ThemeAdapter
import app.genres.viewmodel.AdjustEventType
import app.genres.viewmodel.GenresViewModel
import app.util.ActivityTracker
import app.common.ext.setDebouncedClick as clickDebounce
import app.kotlinx.coroutines.rxHttpRequest as launch
import com.dalvidor.stories.R
import app.common.ext.setupRecyclerView

@Route(path = "/genres/genres")
class GenresActivity : BaseActivity<RecyclerRefreshBinding2, GenresViewModel>() {
    /**
     * Filled from the "cid" extra by the generated injector, and stays 0 when that extra is
     * absent.
     */
    @JvmField
    @Autowired(name = "cid")
    var mCid = 0

    @JvmField
    @Autowired(name = "type")
    var mType = 0

    @JvmField
    @Autowired(name = "genres")
    var mGenres = ""

    /**
     * Built on first use in init; its listener gets both the adapter itself and this activity.
     */
    val params by lazy {
        ThemeAdapter().apply {
            listener = ApiUrls(this, this@GenresActivity)
        }
    }
    private val adapter by lazy { BookCardAdapter() }

    override fun setLayoutId(): Int = R.layout.activity_genres_books

    override fun init() {
        // Top padding is the notch height plus 10 dp converted to pixels, so the title row sits
        // below any display cutout.
        ActivityTracker.setPadding(mBinding.titleContainer, 0, notchHeight + ActivityTracker.dp(10), 0, 0)
        mBinding.close.loadIcon("icon_page_back_white")
        mBinding.close.clickDebounce {
            finish()
        }

        mBinding.recyclerView1.setupRecyclerView(params, 16f, includeEdge = false)
        mBinding.recyclerView2.setupRecyclerView(adapter, 10f, hasFixedSize = false)
        // Refresh and page the books of the currently selected category
        mBinding.refreshLayout.setOnRefreshListener {
            // getOrNull yields null when no categories are loaded or the selection is out of
            // range, so the refresh then does nothing instead of throwing.
            params.categories.getOrNull(params.selectedPosition)?.apply {
                mViewModel.loadBooks(cid, type)
            }
        }
        mBinding.refreshLayout.setOnLoadMoreListener {
            params.categories.getOrNull(params.selectedPosition)?.apply {
                mViewModel.loadBooks(cid, type, true)
            }
        }
        mViewModel.typesLiveData.observe(this, TypesObserver(this))
        mViewModel.booksLiveData.observe(this, CallbackDialog(this))
        mViewModel.launch(AdjustEventType(mViewModel))
    }

    companion object {
        const val ZERO = 0
    }
}
