/*
 * Shows a bookshelf grid and switches between three panels: the list inside the refresh layout, an
 * empty view and an error view. Data comes from the fragment's own view model. Results, messages
 * and selection counts reach helper observer and listener objects, each given this fragment. A
 * second, activity-scoped view model holds isLoading and isRefreshing flags that those helpers and
 * DeleteSelectedTask read and write. Data is requested on initBinding, on pull-to-refresh, and on
 * every resume unless isRefreshing is true.
 */
package app.bookshelf.ui

import android.annotation.SuppressLint
import android.view.View
import androidx.fragment.app.activityViewModels
import app.image.loadImage
import app.library.request.BookshelfViewModel
import app.library.request.StateViewModel
import app.profile.provider.UserInfoProvider
import app.common.ext.setDebouncedClick as setClick
import app.common.ext.setClickWithDelay
import app.common.ext.setupRecyclerView
import app.common.util.onRefresh as setupRefresh
import kotlin.lazy as unsafeLazy
import app.ui.binding.DetailPageBinding3
import activity.observer.BaseBindingFragment
import core.ext.setVisible
import com.dalvidor.stories.R

class LibraryFragment2 : BaseBindingFragment<DetailPageBinding3,BookshelfViewModel>() {
   /**
    * The adapter is built on first access, which initView triggers. Its selection callback
    * receives both this fragment and the adapter.
    */
   private val adapterLazy: Lazy<BookshelfAdapter> = unsafeLazy{
      BookshelfAdapter().apply {
         onSelectionChange = SelectedCountAction(this@LibraryFragment2,this)
      }
   }
    /**
     * Scoped to the activity, so any fragment of the same activity sees these flags.
     */
    val viewModel3:StateViewModel by activityViewModels()
   override fun showEmptyPage() {
       mBinding.emptyView.setVisible(false)
       mBinding.errorView.setVisible(false)
       mBinding.refreshLayout.setVisible(true)
       // The list panel and the error panel both set isLoading to true, and only showStatePage
       // sets it to false.
       viewModel3.isLoading.value = true
   }

   override fun initBinding() {
      loadData()
   }

    override fun loadData() {
        viewModel.requestData()
    }

   override fun showErrorPage(title: String?, message: String?, showButton: Boolean){
       mBinding.emptyView.setVisible(false)
       mBinding.refreshLayout.setVisible(false)
       mBinding.errorView.setVisible(true)
       viewModel3.isLoading.value = true
   }

    override fun showStatePage(title: String?, message: String?, code: Int?) {
        mBinding.emptyView.setVisible(true)
        mBinding.errorView.setVisible(false)
        mBinding.refreshLayout.setVisible(false)
        viewModel3.isLoading.value = false
    }

   @SuppressLint("SetTextI18n")
   override fun initView() {
       mBinding.image.loadImage("empty_library")
       mBinding.errorImage.loadImage("error_icon")
       // This first read of adapterLazy creates the adapter that getAdapter later returns.
       mBinding.recyclerView.setupRecyclerView(3, adapterLazy.value, 10f)
       mBinding.refreshLayout.setupRefresh{loadData()}
       // Each of these four buttons uses the same 200 ms value with the imported click helper.
       mBinding.tvEdit.setClick(200L, SelectionOpenClickListener(this))
       mBinding.tvExit.setClick(200L, ClearFlagClickListener(this))
       mBinding.tvDeleteAll.setClick(200L, DeleteSelectedClickListener(this))
       mBinding.tvSelectAll.setClick(200L, ItemSelectClickListener2(this))
       viewModel.selectedCount.observe(this,SelectCountObserver2(this))
       mBinding.tvDiscoverMore.setClickWithDelay(action = SelectBottomItemListener.instance)
       mBinding.tvRetry.setClickWithDelay(action = EditClickListener(this))
   }

    /**
     * Every caller gets the same lazily created instance, so helpers and DeleteSelectedTask act on
     * one shared list and selection set.
     */
    fun getAdapter():BookshelfAdapter{
        return adapterLazy.value
    }

   override fun getCustomView(): View {
       return mBinding.recyclerView
   }

   override fun initObserver() {
       UserInfoProvider.updateAccountInfo(null)
   }

   override fun initListener() {
       // The four observers connect both view models to the fragment's helper objects.
       viewModel3.isLoading.observe(this, TvEditVisibilityObserver(this))
       viewModel.messageState.observe(this, QueryObserver(this))
       viewModel.resultLiveData.observe(this, BookListObserver(this))
       viewModel3.isRefreshing.observe(this, EditModeObserver(this))
   }
    override fun getLayoutId(): Int {
        return R.layout.fragment_book_shelf
    }
    override fun onResume() {
        super.onResume()
        // A null isRefreshing counts as not true, so the first resume also requests data.
        if(viewModel3.isRefreshing.value!=true)viewModel.requestData()
    }
    companion object{
        const val DEFAULT_INDEX = 0
    }

}
