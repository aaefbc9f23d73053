/*
 * Shows one book's pages in a paging view, loading the book detail and chapter pages through its
 * view models and handing them to a single page adapter. init wires the page, menu and error
 * listeners and the LiveData and event-bus observers, then calls loadBook, which shows the loading
 * state, starts the detail request and, on its first call only, the reading timers and user
 * observers; onNewIntent reuses loadBook for another book. showPageData lays out previous, current
 * and next chapter pages in that order, which is why currentPageIndex offsets by the previous
 * chapter's page count, and onPause and onResume use that index to record progress through
 * ReadTimeTracker. Back presses go through handleBackPress, which picks a recommendation dialog,
 * an add-to-library prompt or finish from per-book, per-day flags in PrefsStore.
 */
package wb

import app.model.prevChapterPageSize
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.lifecycleScope
import app.reader.AdapterRefreshObserver
import app.reader.AdapterRefreshObserver2
import app.menu.AutoReadStateListener
import callbacks.BackgroundImageTarget
import app.reader.BookChangeObserver
import app.reader.BookStateObserver
import callbacks.BookUpdateObserver
import app.reader.ChapterSelectAction
import app.reader.ChapterUnlockObserver
import callbacks.CountdownObserver
import app.reader.DataListObserver
import callbacks.ErrorRetryListener
import app.reader.FinishOwnerAction
import app.reader.HelpClickListener
import app.reader.HideLoadingAction
import app.reader.InterstitialAdObserver
import callbacks.OneHourReadAction
import callbacks.PageItemListener
import callbacks.PageSettledObserver
import app.reader.ReadClickListener
import app.reader.ReadStateObserver
import callbacks.ReadTimeListener
import app.reader.ReaderCallbackListener
import app.reader.ReaderMenuCallback
import app.reader.ReaderPageListener
import app.reader.RestartObserver
import app.reader.RetryClickListener
import callbacks.StatusObserver
import app.reader.VestModeObserver
import callbacks.TenMinuteReadAction
import callbacks.ThirtyMinuteReadAction
import callbacks.TwoHourReadAction
import callbacks.UserChangeObserver
import callbacks.WelfareSvgClickListener
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.Glide
import com.common.util.helper.PrefsStore
import com.common.util.helper.log
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lifecycle.timer.LifecycleTimer
import com.reader.core.book.helper.CacheViewModel
import com.reader.core.book.helper.LoadBookAction
import app.book.background.ReadTimeTracker
import com.reader.core.book.helper.ReaderStyle
import com.reader.core.book.setting.ReaderSettings
import com.reader.core.book.viewmodel.BookDetailViewModel
import com.reader.core.book.viewmodel.BookReadStatusRequest
import com.reader.core.common.config.ConfigManager
import com.reader.core.common.config.ReadConfig
import com.reader.core.common.config.ReportLeadEvent
import app.web2app.provider.Web2AppProvider
import app.web2app.provider.countdown
import app.web2app.provider.init
import app.reader.config.getBackground
import app.reader.LoadDataAction
import com.reader.core.common.coroutine.CoroutineErrorHandler
import com.reader.core.common.coroutine.launchCoroutine
import com.reader.core.common.event.ChapterBookProvider
import com.reader.core.common.event.EventLogger
import com.reader.core.databinding.AnalyticsTracker
import com.reader.core.ext.clicks
import app.kotlinx.coroutines.launchRequest
import com.reader.core.pay.common.FennoLin
import com.reader.core.pay.common.UserEvents
import app.settings.viewmodel.AccountViewModel
import com.reader.core.ui.chapter.BookReadViewModel3
import com.reader.core.ui.user.BookUserProvider
import app.reader.fragment.observer.WelfareTaskListDialog
import com.reader.core.util.ColorResolver
import com.reader.core.util.loadImage
import com.dalvidor.stories.common.base.BaseActivity
import com.dalvidor.stories.read.view.adapter.PageAdapter
import com.toolkit.base.util.helper.ConfigHolder
import dialogs.BookRecommendDialog
import dialogs.ChapterLoadLaunchBlock
import app.bookdialog.EpisodeListDialog
import dialogs.PreviousChapterLoadError
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.model.BookBackground
import app.model.ChapterItem
import app.model.ChapterPages
import app.model.RemoteConfig
import app.model.SpecialGeneralCount
import widget.ext.appContext
import widget.ext.dp
import widget.ext.setVisible

@Route(path = "/read/bookRead")
class MH : BaseActivity<AnalyticsTracker, BookDetailViewModel>() {
    /**
     * Created once per activity and kept for its lifetime: showPageData replaces its data,
     * updateWelfareIcon sets its readMode, and the page view, onPause and onResume all read from
     * this same instance.
     */
    @get:JvmName("lazyPageAdapter")
    private val pageAdapter by lazy {
        PageAdapter()
    }

    /**
     * Both view models are scoped to this activity through viewModels, so they survive
     * configuration changes and are shared with the listener objects that receive this activity.
     */
    @get:JvmName("lazyChapterViewModel")
    private val chapterViewModel by viewModels<BookReadViewModel3>()
    @get:JvmName("lazyPayViewModel")
    private val payViewModel by viewModels<AccountViewModel>()

    /**
     * Built on first use and reused on every later showBookMoreDialog call; its clicks are handled
     * by HelpClickListener holding this activity.
     */
    val bookMoreDialog by lazy {
        ChapterLoadLaunchBlock().apply {
            this.clickListener = HelpClickListener(this@MH)
        }
    }

    /**
     * Built on first use and shown from handleBackPress at most once per book per day; confirming
     * runs LoadDataAction and the other choice runs FinishOwnerAction, both holding this activity.
     */
    private val readBackDialog by lazy {
        PreviousChapterLoadError().apply {
            confirmCallback = LoadDataAction(this@MH)
            nextTimeCallback = FinishOwnerAction(this@MH)
        }
    }

    /**
     * Built with this activity as its context; a chosen chapter is passed to ChapterSelectAction.
     */
    private val episodesDialog by lazy {
        EpisodeListDialog(this).apply {
            this.onChapterSelected = ChapterSelectAction(this@MH)
        }
    }

    /** The catalogue dialog under the name the menu callback opens it by. */
    val mEpisodesDialog get() = episodesDialog

    companion object {
        const val DEFAULT_STATE: Int = 0
    }

    /** The screen's log tag (BaseActivity's tag) under the name the page listener logs with. */
    val TAG: String get() = tag

    /**
     * Defaults to 0 and is overwritten by onNewIntent; loadBook hands it to the page view and to
     * viewModel.bookId, and the back-press preference keys start with it.
     */
    @Autowired(name = "bookId")
    @JvmField
    var mBookId = 0

    /**
     * Passed to loadBookDetail by loadBook and onStatusBarReady; onNewIntent resets it to 1 when
     * the new intent has no chapter extra.
     */
    @JvmField
    @Autowired(name = "chapter")
    var mStartChapter = 1

    /**
     * Passed with mStartChapter to loadBookDetail; onNewIntent does not touch it, so the value
     * from the first launch carries over.
     */
    @Autowired(name = "is_jump")
    @JvmField
    var isJump: Boolean = false
    @JvmField
    var mIsNightMode = false
    @JvmField
    var mLastPosition = 0
    @JvmField
    var mIsLoading = false

    /** mIsLoading under the name the menu callback sets it by. */
    var isLoading: Boolean
        get() = mIsLoading
        set(value) {
            mIsLoading = value
        }
    @JvmField
    var mRetryCount = 0
    @JvmField
    var mLastSyncTime = 0
    @JvmField
    var mStartTime: Long = 0


    @JvmField
    var mReadCount = 0
    @JvmField
    var mChapterCount = 0
    @JvmField
    var mWelfareState = 0
    @JvmField
    var mPagePosition = 0
    @JvmField
    var mSavedPagePosition = 0
    @JvmField
    var mUnlockChapter = 0
    /**
     * Guard flag that makes loadBook start the four reading timers only once per activity
     * instance.
     */
    private var readTimersStarted = false
    /**
     * Guard flag that makes loadBook register the user-info and config observers only once per
     * activity instance.
     */
    private var userObserversAdded = false


    /**
     * Layout resource id for this screen, returned to BaseActivity.
     */
    override fun setLayoutId(): Int {
        return 2131492894
    }

    /** 获取当前页 */
    fun getCurrentPage(): ChapterItem? {
        // When the page view's last selected position is 0, the index falls back to
        // prevChapterPageSize, the first page after the previous chapter's pages, since
        // showPageData puts those first; e.g. a previous chapter of 12 pages gives index 12. With
        // no chapterPageInfo it is 0.
        val currentPage = if (binding.pageView.lastSelectedPosition == 0) {
            viewModel.chapterPageInfo?.prevChapterPageSize ?: 0
        } else {
            binding.pageView.lastSelectedPosition
        }
        return pageAdapter.getItem(currentPage) as ChapterItem?
    }
    /**
     * Same index rule as getCurrentPage, used by onPause and onResume to find the page whose
     * progress is tracked.
     */
    private fun currentPageIndex(): Int {
        return if (binding.pageView.lastSelectedPosition == 0) {
            viewModel.chapterPageInfo?.prevChapterPageSize ?: 0
        } else {
            binding.pageView.lastSelectedPosition
        }
    }
    /**
     * Sets the same visibility as showSuccessUi: pages shown, error and loading views hidden.
     */
    fun hiddenLoadingUi() {
        binding.pageView.setVisible(true)
        binding.errorView.setVisible(false)
        binding.loadingView.setVisible(false)
    }

    override fun init() {
        // FLAG_SECURE keeps the window content out of screenshots and off non-secure displays.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
        binding.ivWelfare.loadImage("ic_welfare")
        // Welfare state starts at 0 on every init.
        getPayViewModel().setWelfareState(0)
        // Page mode 1 hides the header and footer; refreshChapterInfo applies the same rule again
        // on each page change.
        val pageType = ReaderSettings.getPageMode()
        binding.pageView.pageMode = pageType
        binding.pageHeader.visibility = if (pageType == 1) View.GONE else View.VISIBLE
        binding.pageFooter.visibility = if (pageType == 1) View.GONE else View.VISIBLE
        applyBackground()
        binding.pageView.setOnPageGestureListener(ReaderPageListener(this))
        binding.pageView.setOnAutoReadStateChangeListener(AutoReadStateListener(this))
        pageAdapter.unlockListener = ReaderCallbackListener(this@MH)
        pageAdapter.itemListener = PageItemListener(this)
        binding.pageView.adapter = pageAdapter
        binding.menuView.setMenuAction(ReaderMenuCallback(this))
        binding.pageHeader.updateLayoutParams<ViewGroup.LayoutParams> { height = dp(50f) }
        binding.pageFooter.updateLayoutParams<ViewGroup.LayoutParams> { height = dp(30f) }
        binding.errorView.setRetryClickListener(ErrorRetryListener(this))
        binding.ivWelfare.clicks(action = ReadClickListener(this))
        binding.ivWelfareSvg.clicks(action = WelfareSvgClickListener(this))
        // Observers below are registered after loadBook starts the request; LiveData gives a newly
        // registered observer its latest value once the owner is active, so a result set in
        // between is still delivered.
        loadBook()
        binding.pageView.setExitAutoRead(HideLoadingAction(this@MH))
        viewModel.bookDetail.observe(this, InterstitialAdObserver(this))
        viewModel.errorLiveData.observe(this, ReadStateObserver(this))
        viewModel.statusLiveData.observe(this, StatusObserver(this))
        viewModel.readStateLiveData.observe(this, AdapterRefreshObserver(this))
        viewModel.chapterIndexLiveData.observe(this, ChapterUnlockObserver(this))

        // Event-bus channels are looked up by these string keys, and each observer is bound to
        // this activity's lifecycle so it is removed when the screen is destroyed.
        LiveEventBus.get<Any>("ChapterBatchUnlock").observe(this, BookChangeObserver(this))
        LiveEventBus.get<Any>("ADD_TO_LIBRARY").observe(this, BookStateObserver(this))
        LiveEventBus.get<Any>("bikini_bottom_success").observe(this, RestartObserver(this))
        LiveEventBus.get<Any>("update_payment_way").observe(this, DataListObserver(this))
        CacheViewModel.pageState.observe(this, AdapterRefreshObserver2(this))
        UserEvents.loginState.observe(this, UserChangeObserver(this))
        CacheViewModel.bookUpdate.observe(this, BookUpdateObserver(this))
        FennoLin.countdown.observe(this, CountdownObserver(this))

        val bookIdStr = mBookId.toString()
        log("Web2AppProvider reportBookReadEvent: 上报阅读事件 $bookIdStr")

        val provider = Web2AppProvider
        // Ids for which a read event should be sent; an empty list skips the check below entirely.
        val reportedBookIds = provider.getReportBookIds()

        // Each book's read event is sent only when its id is in the reported list and has not been
        // reported yet. It also needs the saved web-to-app link data.
        if (reportedBookIds.isNotEmpty() &&
            reportedBookIds.contains(bookIdStr) &&
            !provider.isLeadReport(bookIdStr)
        ) {
            // With no saved web-to-app data the report is skipped without any other action.
            provider.getWeb2App()?.let { pixelEvent ->
                launchCoroutine(coroutineDslClass = ReportLeadEvent(pixelEvent, bookIdStr))
            }
        }
    }

    /**
     * super is not called, so the screen closes only through the finish calls in handleBackPress.
     */
    override fun onBackPressed() {
        handleBackPress()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventLogger.log("Shop")
        // CacheViewModel is shared beyond this screen, so its reporting flag and page state are
        // reset here for whichever screen uses them next.
        CacheViewModel.isReporting.value = true
        CacheViewModel.pageState.value = SpecialGeneralCount()
        log("release")
        // Stops the tracker's timer, cancels its job and clears the reference, so a later reader
        // screen does not keep a job from this one.
        ReadTimeTracker.stopTimer()
        ReadTimeTracker.readJob?.cancel()
        ReadTimeTracker.readJob = null
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A null intent or missing extras give 0 and 1, the same defaults as the fields.
        mBookId = intent?.getIntExtra("bookId", 0) ?: 0
        mStartChapter = intent?.getIntExtra("chapter", 1) ?: 1
        log("onNewIntent---mBookId:$mBookId----mStartChapter:$mStartChapter")
        binding.menuView.hideMenu()
        // Clearing the page info makes currentPageIndex fall back to 0 until the new book's pages
        // arrive.
        viewModel.chapterPageInfo = null
        // Timers and user observers are not added again here, since loadBook's guard flags are
        // already set.
        loadBook()
    }

    override fun onPause() {
        super.onPause()
        val currentPage = currentPageIndex()
        // Stops the read timer, then saves the current page's chapter and percent under
        // viewModel.bookId; when no page is at that index, nothing is saved.
        ReadTimeTracker.stopTimer()
        val item = pageAdapter.getItem(currentPage) as ChapterItem?
        if (item != null) {
            log("保存章节:${item.chapter}")
            ReadTimeTracker.recordProgress(viewModel.bookId, item.chapter, item.percent)
        }
    }

    public override fun onRestart() {
        super.onRestart()
        // Re-initialises the detail view model and tells CacheViewModel which book id is pending
        // for this screen.
        viewModel.init()
        CacheViewModel.setPendingBookId(mBookId)
    }

    override fun onResume() {
        super.onResume()
        // Runs in lifecycleScope, so the coroutine is cancelled if the screen is destroyed; after
        // 500 ms the status bar is hidden with setFullScreen(false).
        lifecycleScope.launch(CoroutineErrorHandler(-3, "", false)) {
            delay(500)
            setFullScreen(false)
        }
        FennoLin.init(null)
        val currentPage = currentPageIndex()
        // The current page may be null here (no pages loaded yet), and it is passed on as is.
        ReadTimeTracker.updateReadPosition(pageAdapter.getItem(currentPage) as ChapterItem?)
    }

    fun showBookMoreDialog() {
        bookMoreDialog.show(supportFragmentManager, "bookMoreDialog")
    }

    /**
     * Both parameters are ignored; only the page view is hidden and the error view shown.
     */
    override fun showErrorUi(exception: String?, identification: String?) {
        binding.errorView.setVisible(true)
        binding.loadingView.setVisible(false)
        binding.pageView.setVisible(false)
    }

    /**
     * Unlike showErrorUi, the page view stays visible under the loading view.
     */
    fun showLoadingUi() {
        binding.pageView.setVisible(true)
        binding.errorView.setVisible(false)
        binding.loadingView.setVisible(true)
    }

    override fun showSuccessUi() {
        binding.pageView.setVisible(true)
        binding.errorView.setVisible(false)
        binding.loadingView.setVisible(false)
    }


    fun applyBackground() {
        val immersionBar = ImmersionBar.with(this)
        // Dark status-bar text is requested when the reader background is not light, the same test
        // isImmersive uses.
        immersionBar.statusBarDarkFont(!ReaderSettings.isLightBackground(), 0.2f)
        immersionBar.init()
        var textColor: Int = 0
        val bg = ReaderSettings.getBackground()
        // An image background is loaded by Glide into BackgroundImageTarget and its text colour
        // parsed from bgTextColor; Color.parseColor throws IllegalArgumentException for a string
        // it cannot parse.
        if (bg.backgroundType == BookBackground.BookBackgroundType.BACKGROUND_IMAGE) {
            val image = bg.backgroundImage
            Glide.with(this).load(image?.bgImg).into(BackgroundImageTarget(this))
            textColor = Color.parseColor(image?.bgTextColor)
        } else {
            val color = bg.backgroundColor
            // A colour background fills ivBackground through ContextCompat and ivBackground2
            // through ColorResolver, which falls back to a fixed resource when no colour is set.
            binding.ivBackground.setImageDrawable(
                ColorDrawable(
                    ContextCompat.getColor(
                        appContext(),
                        color?.bgResource ?: 0
                    )
                )
            )
            binding.ivBackground2.setImageDrawable(
                ColorDrawable(
                    ColorResolver.resolve(
                        color?.bgResource ?: 2131034910
                    )
                )
            )
            // A non-zero bgDarkMode, or a missing colour entry (null is not 0), uses the
            // background's own text colour; a bgDarkMode of 0 uses a fixed colour resource.
            textColor = if (color?.bgDarkMode != 0) ContextCompat.getColor(
                appContext(),
                color?.textColor ?: 0
            ) else ContextCompat.getColor(appContext(), 2131034182)
        }
        binding.tvTitle.setTextColor(textColor)
        binding.tvTitle.alpha = 0.5f
        // The same colour choice is made again after ReaderStyle.update, so tvProgress uses the
        // settings as they are read after that update.
        ReaderStyle.update()

        val bg1 = ReaderSettings.getBackground()
        if (bg1.backgroundType == BookBackground.BookBackgroundType.BACKGROUND_IMAGE) {
            val image = bg1.backgroundImage
            textColor = Color.parseColor(image?.bgTextColor)
        } else {
            val color = bg1.backgroundColor
            textColor = if (color?.bgDarkMode != 0) ContextCompat.getColor(
                appContext(),
                color?.textColor ?: 0
            ) else ContextCompat.getColor(appContext(), 2131034182)
        }
        binding.tvProgress.setTextColor(textColor)
        binding.tvProgress.alpha = 0.5f
        // Each menu section is re-themed so the open menu matches the new background.
        val menuView = binding.menuView
        menuView.menuBinding.settingLayout.applyTheme()
        menuView.menuBinding.progressLayout.refreshTheme()
        menuView.menuBinding.bottomLayout.updateTheme()
        menuView.updateStyle()
    }

    fun showWelfareTaskDialog() {
        // When ConfigManager.isVest() is true, no dialog is shown.
        if (ConfigManager.isVest()) {
            return
        }
        val newInstance = WelfareTaskListDialog()
        newInstance.show(supportFragmentManager, "WelfareTaskListDialog")
        // Set after show, which is still in time because DialogFragment.show only commits its
        // fragment transaction and the dialog appears later; closing the dialog repeats loadBook's
        // clickListener(1) call.
        newInstance.dismissListener = object : WelfareTaskListDialog.DismissListener {
            override fun onDismiss() {
                getChapterViewModel().clickListener(1)
            }
        }
    }

    override fun isImmersive(): Boolean {
        // Immersive whenever the background is not light.
        return !ReaderSettings.isLightBackground()
    }

    override fun onStatusBarReady() {
        // Without a loaded detail the whole detail is requested from mStartChapter; once a detail
        // exists, only the chapters are reloaded.
        if (viewModel.bookDetail.value == null) {
            getViewModel().loadBookDetail(mStartChapter, isJump)
            return
        }
        getViewModel().reloadChapters()
    }

    fun getChapterViewModel(): BookReadViewModel3 {
        return chapterViewModel
    }

    fun getPayViewModel(): AccountViewModel {
        return payViewModel
    }

    /**
     * The four lifecycle-bound timers and the user and config observers are set up on the first
     * call only, so calling this again from onNewIntent does not add another set.
     */
    fun loadBook() {
        // viewModel.bookId is set before init and loadBookDetail so that both, and onPause, use
        // the new id.
        binding.pageView.setMBookId(mBookId)
        ChapterBookProvider.initBook(EventLogger.source)
        log("开始加载bookId:$mBookId----章节---$mStartChapter")
        launchCoroutine(coroutineDslClass = LoadBookAction)
        viewModel.bookId = mBookId
        getViewModel().init()
        // The loading view is shown before the detail request starts and is hidden through
        // hiddenLoadingUi or showSuccessUi.
        showLoadingUi()
        getViewModel().loadBookDetail(mStartChapter, isJump)
        val readViewModel = getViewModel()
        readViewModel.launchRequest(BookReadStatusRequest(readViewModel))
        EventLogger.log("PromPage")
        // Reading-duration timers: 10, 30, 60 and 120 minutes
        if (!readTimersStarted) {
            readTimersStarted = true
            // Durations are in seconds; each timer is bound to this activity's lifecycle and runs
            // its action when it finishes.
            LifecycleTimer(600L, TimeUnit.SECONDS).apply {
                setOnFinish(TenMinuteReadAction)
                bindLifecycle(this@MH)
                start()
            }
            LifecycleTimer(1800L, TimeUnit.SECONDS).apply {
                setOnFinish(ThirtyMinuteReadAction)
                bindLifecycle(this@MH)
                start()
            }
            LifecycleTimer(3600L, TimeUnit.SECONDS).apply {
                setOnFinish(OneHourReadAction)
                bindLifecycle(this@MH)
                start()
            }
            LifecycleTimer(7200L, TimeUnit.SECONDS).apply {
                setOnFinish(TwoHourReadAction)
                bindLifecycle(this@MH)
                start()
            }
        }

        val currentConfig = ConfigManager.current
        // Uses the in-memory config when present, otherwise the RemoteConfig cached under the
        // "config" preference key; if neither can be found, remoteConfig is null.
        val remoteConfig = if (currentConfig != null) {
            currentConfig.config
        } else {
            (ConfigHolder.loadFromCache(
                PrefsStore.get().prefs,
                "config",
                "",
                "OU: ",
                RemoteConfig::class.java,
            ) as RemoteConfig?)?.config
        }
        // A missing config counts as non-vest, so the observers are added and clickListener(1)
        // runs.
        if (remoteConfig == null || !remoteConfig.vest) {
            if (!userObserversAdded) {
                userObserversAdded = true
                BookUserProvider.userInfo.observe(this, PageSettledObserver(this))
                getChapterViewModel().fetchConfig.observe(this, VestModeObserver(this))
            }
            // Unlike the observers above, this call repeats on every non-vest loadBook, including
            // from onNewIntent.
            getChapterViewModel().clickListener(1)
        }
    }

    fun refreshChapterInfo(position: Int) {
        // An out-of-range position returns without changes, and blank title or progress text
        // leaves the previous text in place.
        val page = pageAdapter.pageList.getOrNull(position) ?: return
        page.title.takeIf { !it.isNullOrBlank() }?.let {
            binding.tvTitle.text = it
        }
        page.progress.takeIf { !it.isNullOrBlank() }?.let {
            binding.tvProgress.text = it
        }
        // Type-1 pages always hide the footer and show the header unless page mode is 1; other
        // pages show both in other modes and hide both in mode 1. E.g. type 1 in mode 0 gives
        // header shown and footer hidden.
        if (page.type == 1) {
            if (1 == ReaderSettings.getPageMode()) {
                binding.pageHeader.setVisible(false)
            } else {
                binding.pageHeader.setVisible(true)
            }
            binding.pageFooter.setVisible(false)
        } else {
            if (1 == ReaderSettings.getPageMode()) {
                binding.pageFooter.setVisible(false)
                binding.pageHeader.setVisible(false)
            } else {
                binding.pageFooter.setVisible(true)
                binding.pageHeader.setVisible(true)
            }
        }
    }

    fun getPageAdapter(): PageAdapter {
        return pageAdapter
    }

    fun showPageData(chapterPages: ChapterPages) {
        // Pages are added in the order previous, current, next, and null sections are skipped; the
        // previous-chapter offset used by currentPageIndex depends on this order.
        val list = CopyOnWriteArrayList<ChapterItem>()
        log("刷新页面数据:$chapterPages")
        if (chapterPages.prevTxtChapter != null) {
            list.addAll(chapterPages.prevTxtChapter!!)
        }
        if (chapterPages.curTxtChapter != null) {
            list.addAll(chapterPages.curTxtChapter!!)
        }
        if (chapterPages.nextTxtChapter != null) {
            list.addAll(chapterPages.nextTxtChapter!!)
        }
        // The adapter's bookId is given the whole book detail value before the new list is set.
        pageAdapter.bookId = viewModel.bookDetail.value
        pageAdapter.setData(list)
        binding.pageView.requestLayout()
        applyBackground()
        // Welfare status is requested only when ReadConfig.bookId is not blank.
        if (!ReadConfig.bookId.isBlank()) {
            getViewModel().getBookWelfareStatus()
        }
    }

    fun updateWelfareIcon(welfareState: Int) {
        // State 0 hides all three icons, 1 shows the SVG icon with its red dot, and 2 shows the
        // plain icon. Any other value leaves the icons as they are but still sets readMode.
        when (welfareState) {
            0 -> {
                binding.ivWelfare.setVisible(false)
                binding.ivWelfareSvg.setVisible(false)
                binding.ivWelfareRedDot.setVisible(false)
            }

            1 -> {
                binding.ivWelfareSvg.setVisible(true)
                binding.ivWelfareRedDot.setVisible(true)
                binding.ivWelfare.setVisible(false)
            }

            2 -> {
                binding.ivWelfare.setVisible(true)
                binding.ivWelfareSvg.visibility = View.INVISIBLE
                binding.ivWelfareRedDot.setVisible(false)
            }
        }
        pageAdapter.readMode = welfareState
        // Every page is rebound so the pages reflect the new readMode.
        pageAdapter.notifyDataSetChanged()
    }

    fun setFullScreen(visible: Boolean) {
        ImmersionBar.with(this).apply {
            // true shows the bars; false hides only the status bar.
            hideBar(if (visible) BarHide.FLAG_SHOW_BAR else BarHide.FLAG_HIDE_STATUS_BAR)
            init()
        }
    }

    fun handleBackPress() {
        // With no book detail loaded, back press closes the screen without any dialog.
        if (viewModel.bookDetail.value == null) {
            finish()
            return
        }
        // Flags are stored per book and per day: for book 42 the key is "42todayFirstBack"
        // followed by the day in yyyy-MM-dd form, defaulting to true when no value is stored for
        // that day.
        val todayFirstBack = PrefsStore.get().getBoolean(
            "${mBookId}todayFirstBack${
                TimeUtils.millis2String(
                    System.currentTimeMillis(),
                    "yyyy-MM-dd"
                )
            }", true
        )
        // The recommendation dialog takes the back press and the screen stays open; what follows
        // its dismissal is left to ReadTimeListener.
        if (todayFirstBack) {
            val args = Bundle().apply { putInt("bookId", mBookId) }
            BookRecommendDialog().apply {
                arguments = args
                dismissListener = ReadTimeListener(this@MH)
            }.show(supportFragmentManager, "recommendBookDialog")
            return
        }
        // A book already on the bookshelf closes directly, with no add-to-library prompt.
        if (viewModel.bookDetail.value?.onBookshelf == true) {
            finish()
            return
        }
        val showAddLibrary = PrefsStore.get().getBoolean(
            "${mBookId}showAddLibrary${
                TimeUtils.millis2String(
                    System.currentTimeMillis(),
                    "yyyy-MM-dd"
                )
            }", true
        )
        if (showAddLibrary) {
            readBackDialog.show(supportFragmentManager, "readBackConfirmDialog")
            // Written as false right after showing, so a second back press on the same day for
            // this book finishes the screen.
            PrefsStore.get().putBoolean(
                "${mBookId}showAddLibrary${
                    TimeUtils.millis2String(
                        System.currentTimeMillis(),
                        "yyyy-MM-dd"
                    )
                }", false
            )
            return
        }
        finish()
    }
}
