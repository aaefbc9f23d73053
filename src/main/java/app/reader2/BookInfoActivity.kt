/*
 * Shows one book's detail screen, reached through the "/read/bookInfo" route and keyed by the
 * integer mBookId. init sets up two horizontal lists, images chosen by name, click listeners and
 * LiveData and event-bus observers, each built around this activity. It then starts the first
 * request through the view model. onResume starts another request on every resume. Once bookInfo
 * has a value, it copies saved reading progress from the local database into it on the IO
 * dispatcher and logs a "work_click" event to three analytics trackers.
 */
package app.reader2

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dalvidor.stories.common.base.BaseActivity
import com.dalvidor.stories.common.db.AppDataBase
import com.umeng.analytics.MobclickAgent
import kotlinx.coroutines.Dispatchers
import app.main.module.common.analytics.AnalyticsTracker
import app.analytics.EventTracker
import app.datastore.utils.ErrorCodeHandler as ErrorResult
import app.ui.binding.HomePageLayoutBinding
import kotlinx.coroutines.launch as safeLaunch
import app.core.module.ext.setBackgroundByName
import app.image.loadLocalImage as setImageByName
import app.reader.ui.click.BookCoverAdapter
import app.bookinfo.viewmodel.BookInfoViewModel
import app.bookinfo.viewmodel.CacheFragment as ResumeRequestBlock
import app.bookinfo.viewmodel.RxRequestBlock
import app.kotlinx.coroutines.launchRequest
import app.extensions.common.onClickDebounced
import app.bookdialog.EpisodeListDialog
import app.bookdialog.TagAdapter
import app.util.ActivityTracker as App
import app.reader.AddLibraryIconObserver
import app.reader.AddToLibraryClickListener
import app.reader.CatalogueClickListener as ApiUrls
import app.reader.BindingClickAction
import app.reader.BookDetailClickListener
import app.reader.BookFlagObserver
import app.reader.BookInfoObserver
import app.reader.CatalogueObserver
import app.reader.ChapterTitleObserver
import app.reader.FinishClickListener
import app.reader.ListObserver
import app.reader.SimilarBookClickListener as ProfileClickListener
import app.reader.ReadChapterClick
import app.reader.ReadNowClickListener
import app.reader.RefreshListener
import app.util.ActivityTracker

@Route(path = "/read/bookInfo")
class BookInfoActivity : BaseActivity<HomePageLayoutBinding, BookInfoViewModel>() {

    /**
     * Read from the "bookId" intent extra by the ARouter injector; it stays DEFAULT_INDEX (0) when
     * that extra is absent.
     */
    @Autowired(name = "bookId")
    @JvmField
    var mBookId = DEFAULT_INDEX


    /**
     * Lazy, so the DAO is first obtained when onResume's IO coroutine touches it, not on the main
     * thread during init.
     */
    private val readHistoryDao by lazy { AppDataBase.getInstance(ActivityTracker.getApp()).getOrderDao() }

    val adapter by lazy { TagAdapter() }
    val chapterAdapter by lazy { BookCoverAdapter() }
    val loadingDialog2: EpisodeListDialog by lazy {
        EpisodeListDialog(this).apply{
            // `this@BookInfoActivity` is needed because inside apply `this` is the dialog; chapter
            // picks from the dialog go to ReadChapterClick.
            onChapterSelected = ReadChapterClick(this@BookInfoActivity)
        }
    }


    override fun init() {
        // 设置水平线性布局管理器，适用于展示标签
        mBinding.commentList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        // 将适配器设置为书籍标签列表适配器
        mBinding.commentList.adapter = adapter
        // Images and backgrounds are looked up by resource name rather than by resource id.
        mBinding.bookDetailTop.setImageByName("book_detail_top")
        mBinding.stateBg.setBackgroundByName("book_state_bg")
        mBinding.ivChapter.setImageByName("chapter_icon")
        mBinding.share.setImageByName("ic_share")
        mBinding.ivBack.setImageByName("icon_page_back_white")
        mBinding.swipeReadIcon.setImageByName("icon_book_info_swipe")
        mBinding.ivCover.setImageByName("image_book_cover_place")
        mBinding.feedList.layoutManager= LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mBinding.feedList.adapter = chapterAdapter
        // Clicks on child views of items in the second horizontal list go to ProfileClickListener.
        chapterAdapter.setOnItemChildClickListener(ProfileClickListener(this))

        // The footer is 40 dp, converted to pixels for the refresh layout.
        mBinding.refreshLayout.setFooterHeightPx(ActivityTracker.dp2px(40))
        mBinding.refreshLayout.setOnRefreshListener(RefreshListener(this))
        mViewModel.errorMessage.observe(this, ChapterTitleObserver(this))

        //返回
        mBinding.ivBack.onClickDebounced(FinishClickListener(this))
        mBinding.ivChapter.onClickDebounced(ApiUrls(this))
        mBinding.addLibrary.onClickDebounced(AddToLibraryClickListener(this))
        mBinding.readNow.onClickDebounced(ReadNowClickListener(this))
        mBinding.share.onClickDebounced(BookDetailClickListener(this))
        ActivityTracker.setSingleClick(mBinding.bookInfo, BindingClickAction(this))

        // The initial load runs once per creation, while onResume sends ResumeRequestBlock on
        // every resume, including the first.
        mViewModel.launchRequest(RxRequestBlock(mBookId ,mViewModel))


        mViewModel.bookInfo.observe(this, BookInfoObserver(this))
        mViewModel.addedToLibrary.observe(this, AddLibraryIconObserver(this))
        mViewModel.recommendBooks.observe(this, ListObserver(this))
        // observeSticky also delivers a "ChapterBatchUnlock" event posted before this screen
        // subscribed, unlike the plain observe on "ADD_TO_LIBRARY" below.
        LiveEventBus.get<Any>("ChapterBatchUnlock").observeSticky(this, CatalogueObserver(this))



        LiveEventBus.get<Any>("ADD_TO_LIBRARY").observe(this, BookFlagObserver(this))
    }


    override fun setLayoutId(): Int = 2131492893

    override fun onDestroy() {
        super.onDestroy()
        // Closes the episode list dialog together with the activity.
        loadingDialog2.dismiss()
    }

    override fun onResume() {
        super.onResume()
        // Raises the loading flag before the resume request is launched.
        mViewModel.loading.value = true
        mViewModel.launchRequest(ResumeRequestBlock(mBookId ,mViewModel))
        // If bookInfo has no value yet, the resume skips both the progress sync and the analytics
        // events below.
        if (mViewModel.bookInfo.value == null) return
        // 从本地阅读记录同步阅读进度
        lifecycleScope.safeLaunch(Dispatchers.IO + ErrorResult(-3,"",false)){
           val record =  readHistoryDao.findByBookId(mBookId)
            // A book with no saved record keeps the percent and progress it was loaded with; the
            // !! relies on bookInfo still holding a value.
            if(record != null){
                mViewModel.bookInfo.value!!.percent = record.percent
                mViewModel.bookInfo.value!!.progress = record.progress
            }
        }
        // 上报打点
        MobclickAgent.onEventObject(App.getContext(), "work_click", hashMapOf<String, Any>("home" to "1"))
        AnalyticsTracker.logEvent("work_click", "home", "1")
        EventTracker.logEvent("work_click", "home", "1")
    }

    companion object{
        /**
         * Fallback book id when no extra is passed; INITIAL_STATE shares the same value.
         */
        const val DEFAULT_INDEX = 0
        const val INITIAL_STATE = DEFAULT_INDEX
    }
}
