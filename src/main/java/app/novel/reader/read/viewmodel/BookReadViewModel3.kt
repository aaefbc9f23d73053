/*
 * Manages reading a book. It loads the book detail into LiveData, tracks the current chapter and
 * turns chapter numbers into paged content, trying an in-memory cache first, then the PageLoader
 * disk cache, then an encrypted download. The entry points are loadBookDetail for the detail and
 * loadInitialChapters, which first requests previews through loadChapters and then calls
 * fetchChapter. From there, loadMoreNextChapter and loadPrevChapterCore move through the book from
 * currentChapter. fetchChapter, loadMoreNextChapter and loadPrevChapterCore all share the single
 * loadJob slot and cancel whatever is in it before launching, so a new chapter load drops the one
 * still pending. Download failures flip auto unlock off or post to errorLiveData, and purchase
 * calls overwrite bookId before sending their unlock requests.
 */
package app.novel.reader.read.viewmodel

import app.model.prevChapterPageSize
import app.model.curChapterPageSize
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.ApiEndpoints
import app.api.ApiRepository
import app.bookinfo.viewmodel.accountUnlock
import app.bookinfo.viewmodel.BookRequestBlock
import app.bookinfo.viewmodel.UnlockRequestBlock
import app.api.RequestBuilder
import kotlinx.coroutines.launch as launchJob
import app.kotlinx.coroutines.rxHttpRequest
import activity.observer.BaseViewModel
import app.datastore.utils.AesDecryptor
import kotlinx.coroutines.Job as Coroutine
import app.datastore.utils.launch
import app.web2app.provider.Web2AppProvider
import app.novel.reader.read.background.AutoUnlockManager
import app.book.background.PageLoader
import stories.read.cache.download.BookDownloadManager
import app.book.background.BookBackgroundManager
import app.profile.provider.UserInfoProvider
import app.support.common.helper.JsonUtils
import app.support.common.helper.Logger
import app.support.common.helper.SharedPrefsHelper
import app.util.common.DebugLog
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import app.model.BookDetail
import app.model.ChapterFileInfo
import app.model.ChapterItem
import app.model.ChapterPages
import app.model.ChapterUnlock
import app.model.LoadState
import app.model.MutableUnlockReward
import app.model.PromoSettings
import support.cache.ChapterCache
import app.bookinfo.viewmodel.LaunchBlock as ReadConfigRequest
import app.bookinfo.viewmodel.InitBookLambda as BookDetailRequest
import app.bookinfo.viewmodel.ErrorStateLambda as BookDetailErrorHandler
import app.bookinfo.viewmodel.ChapterLoadLaunchBlock as ChapterFetchRequest
import app.bookinfo.viewmodel.loadNextContent as NextChapterRequest
import app.bookinfo.viewmodel.NextChapterLoadErrorHandler as NextChapterFinishHandler
import app.bookinfo.viewmodel.PrevContentLoader as PrevChapterRequest
import app.bookinfo.viewmodel.PreviousChapterLoadError as PrevChapterFinishHandler
import app.bookinfo.viewmodel.CataloguePreviewLoader as LoadChapterRequest
import app.bookinfo.viewmodel.ChapterPreviewErrorHandler as LoadChapterErrorHandler

/**
 * 书籍阅读 ViewModel
 * 负责阅读数据管理和页面加载调度
 */
class BookReadViewModel : BaseViewModel() {

    // 书籍详情数据流
    @JvmField
    val bookDetail = MutableLiveData<BookDetail>()

    // 书籍状态信息
    val statusLiveData = MutableLiveData<PromoSettings>()

    // 章节变更通知
    val chapterIndexLiveData = MutableLiveData<Int>()

    // 界面刷新通知
    val refreshLiveData = MutableLiveData<Unit>()

    // 错误状态通知
    val errorLiveData = MutableLiveData<LoadState>()

    // 基础数据
    @JvmField
    var bookId: Int = -1
    var chapterIndex: Int = -1
    @JvmField
    var currentChapter: Int = 1

    // 章节缓存
    val chapterCache = ChapterCache<Int, MutableList<ChapterItem>>(10)

    // 解锁配置
    var unlockConfig: MutableUnlockReward? = null

    // 页面信息
    var chapterPageInfo: ChapterPages? = null

    // 当前加载任务
    var loadJob: Coroutine? = null

    // 正在加载的章节
    val loadingChapters = HashSet<Int>()

    /** How many chapters the loaded book has (0 before its detail arrives). */
    val chapterCount: Int
        get() = bookDetail.value?.catalogues?.size ?: 0

    /**
     * The request body is built by ReadConfigRequest, which is handed this view model.
     */
    fun loadReadConfig() {
        rxHttpRequest {
            onRequest { ReadConfigRequest(this@BookReadViewModel).run() }
        }
    }

    /**
     * 加载书籍详细信息
     */
    fun loadBookDetail(chapter: Int, initChapter: Boolean) {
        // Both calls use the bookId field and not the chapter argument, so bookId must already be
        // set. The book's auto-unlock state is reset before the detail request goes out.
        AutoUnlockManager.clearUnlockState(bookId)
        AutoUnlockManager.launchPageUnlock(bookId)
        // currentChapter is stored before the request, so a reloadChapters call made after this
        // call fetches this chapter.
        this.currentChapter = chapter

        rxHttpRequest {
            onRequest(BookDetailRequest(this@BookReadViewModel, chapter, initChapter))
            loadingMode = 0
            requestUrl("nc-novel-service/book/v2/detail")
            onError = BookDetailErrorHandler(this@BookReadViewModel)
        }
    }

    fun reloadChapters() {
        // 清空章节缓存
        chapterCache.trimToSize(-1)
        // 获取自动解锁配置
        val autoUnlock = AutoUnlockManager.isAutoUnlock(bookId)
        // needUnlock is passed as the opposite of the book's auto-unlock flag, so a book with auto
        // unlock on is fetched with needUnlock false.
        fetchChapter(currentChapter, !autoUnlock, isRefreshCatalog = true)
    }


    /**
     * Requires chapterPageInfo to be set; a null value throws here. With 5 pages before the
     * chapter and 12 in it, only page 17 counts as last.
     */
    fun isLastPage(page: Int): Boolean {
        return page == (chapterPageInfo!!.prevChapterPageSize + chapterPageInfo!!.curChapterPageSize)
    }

    /**
     * Maps a progress fraction onto the current chapter's pages, offset by the previous chapter's
     * pages. With prev 5, cur 12 and progress 0.5, 12 × 0.5 = 6, giving page 11. Progress of zero
     * or less returns the first page of the current chapter, and a missing chapterPageInfo counts
     * as 0 on both sizes.
     */
    fun getPageIndex(progress: Float): Int {
        val prevPages = chapterPageInfo?.prevChapterPageSize ?: 0
        if (progress > 0) {
            val page = prevPages + (((chapterPageInfo?.curChapterPageSize ?: 0) * progress).roundToInt())
            return when {
                page >= 0 -> page
                else -> 0
            }
        } else {
            return prevPages
        }
    }

    /**
     * 标记章节已解锁
     */
    fun markUnlocked(chapterIndex: Int, unlockType: Int) {
        // Does nothing until the detail has loaded. unlockType 0 sets the book's isCoinUnlocked to
        // true and any other type sets it to false. The catalog entry is marked free in place, so
        // later getChapter calls see it as free.
        if (bookDetail.value != null) {
            // 更新目录项的解锁状态
            bookDetail.value?.isCoinUnlocked = unlockType == 0
            getChapter(chapterIndex)?.isFree = true
        }
    }

    /**
     * 获取章节列表中的索引位置
     */
    fun indexOfChapter(chapterIndex: Int): Int {
        // Matches on each entry's chapter number rather than its list position. The result is -1
        // when there is no detail, the catalog is empty, or no entry matches.
        val chapters = bookDetail.value?.catalogues
        if (chapters.isNullOrEmpty()) {
            return -1
        }

        chapters.forEachIndexed { index, chapter ->
            if (chapter.chapter == chapterIndex) {
                return index
            }
        }

        return -1
    }

    fun getChapter(chapterIndex: Int): ChapterUnlock? {
        val index = indexOfChapter(chapterIndex)
        val chapters = bookDetail.value?.catalogues
        // The catalog is read again here, so a non -1 index also means the catalog list was
        // non-null when indexOfChapter scanned it.
        return if (index != -1) {
            chapters!![index]
        } else {
            null
        }
    }

    fun isCoinUnlocked(): Boolean {
        return bookDetail.value?.isCoinUnlocked ?: false
    }


    fun cancelLoadJob() {
        loadJob?.cancel()
        loadJob = null
    }

    /**
     * 获取章节内容
     */
    fun fetchChapter(
        chapter: Int,
        needUnlock: Boolean = true,
        isInitLoad: Boolean = false,
        isRefreshCatalog: Boolean = false,
        isChapterChange: Boolean = false
    ) {
        val chapterList = bookDetail.value?.catalogues
        // A chapter missing from the catalog makes the call return silently, and loadJob and
        // currentChapter stay untouched. Once getChapter has succeeded, the catalog list read just
        // above is non-null.
        val chapterData = getChapter(chapter) ?: return
        currentChapter = chapter
        // Cancelling first keeps only the latest fetch running, including any next-chapter or
        // previous-chapter load.
        cancelLoadJob()
        loadJob = launch(
            ChapterFetchRequest(
                this,
                needUnlock,
                chapter,
                chapterData,
                chapterList!!,
                isInitLoad,
                isRefreshCatalog,
                isChapterChange
            )
        )
    }

    /**
     * 加载下一章
     */
    fun loadMoreNextChapter(nextCallBack: (() -> Unit)? = null, lastCallback: (() -> Unit)? = null) {
        // Works from the current chapter's nextChapter field. It launches nothing while that
        // chapter number is in loadingChapters.
        Logger.d("$tag loadMoreNextChapter=====" + currentChapter + "=====" + currentChapter)
        val chapterData = getChapter(currentChapter)
        if (chapterData == null) {
            Logger.d("没有找到当前章")
            return
        }
        val nextChapter = chapterData.nextChapter
        //查看下一章是否在加载中
        if (loadingChapters.contains(nextChapter)) {
            Logger.d("第" + nextChapter + "章正在加载中")
            return
        }
        Logger.d("加载下一章===" + currentChapter)
        // This load replaces any job in loadJob. When lastCallback is null, the error handler
        // receives an empty lambda.
        cancelLoadJob()
        loadJob = launch {
            onRequest { NextChapterRequest(this@BookReadViewModel, chapterData, nextCallBack) }
            onError = NextChapterFinishHandler(chapterData, this@BookReadViewModel, lastCallback ?: {})
        }
    }

    fun loadPrevChapterCore(
        nextCallBack: (() -> Unit)? = null,
        lastCallback: (() -> Unit)? = null,
    ) {
        // Mirrors loadMoreNextChapter, using preChapter and PrevChapterRequest.load() instead.
        val chapterData = getChapter(currentChapter)
        if (chapterData == null) {
            Logger.d("没有找到当前章")
            return
        }
        val preChapter = chapterData.preChapter
        //查看上一章是否在加载中
        if (loadingChapters.contains(preChapter)) {
            Logger.d("第" + preChapter + "章正在加载中")
            return
        }
        Logger.d("加载上一章=====" + currentChapter)
        cancelLoadJob()
        loadJob = launch {
            onRequest { PrevChapterRequest(this@BookReadViewModel, chapterData, nextCallBack).load() }
            onError = PrevChapterFinishHandler(chapterData, this@BookReadViewModel, lastCallback ?: {})
        }
    }

    /**
     * 加载章节列表数据
     */
    fun loadChapters(
        initialChapterIndex: Int,
        onLoadingChapters: (() -> Unit)?,
    ) {

        var chapterToLoad: Int
        val catalogList = bookDetail.value?.catalogues
        if (catalogList?.isNotEmpty() == true) {
            // 计算当前章节前后50章的范围
            val startIndex = max(indexOfChapter(initialChapterIndex) - 50, 0)
            val endIndex = min(startIndex + (50 * 2), catalogList.lastIndex)
            val surroundingChapters = bookDetail.value?.catalogues!!.subList(startIndex, endIndex)

            // 查找范围内第一个没有预览内容的章节
            var hasPreviewFound = false
            chapterToLoad = min(initialChapterIndex - 1, 0)

            for (chapter in surroundingChapters) {
                // The first entry with blank preview text decides the start: loading begins at the
                // chapter before it, clamped to at least 0. Example: a blank preview at chapter 80
                // with preChapter 79 starts at 79.
                if (chapter.previewContent.isBlank()) {
                    hasPreviewFound = true
                    chapterToLoad = max(chapter.preChapter, 0)
                    Logger.d("找到没有预览内容的最小章节:$chapterToLoad")
                    break
                }
            }

            if (hasPreviewFound) {
                // 超出当前章节后50章则不加载
                if (chapterToLoad > initialChapterIndex + 50) {
                    chapterToLoad = -1
                } else {
                    Logger.d("minChapter:$chapterToLoad")
                }
            } else {
                chapterToLoad = -1
                Logger.d("当前章节向上50章和向下50章内都有预览内容")
            }
        } else {
            Logger.d("目录列表为空,查询失败")
            chapterToLoad = -1
        }

        // -1 means no preview request is sent. The callback runs right away, so the caller's
        // chapter fetch still happens.
        if (chapterToLoad == -1) {
            onLoadingChapters?.invoke()
            return
        }

        // The start chapter is copied into a val, so the request lambda captures a fixed value.
        val startChapter = chapterToLoad
        rxHttpRequest {
            onRequest { LoadChapterRequest(this@BookReadViewModel, startChapter, onLoadingChapters) }
            // The callback is given to both the request and its error handler, so the caller's
            // follow-up can run after a failure as well as after success.
            onError = LoadChapterErrorHandler(this@BookReadViewModel, onLoadingChapters)
        }
    }


    fun loadInitialChapters(chapterIndex: Int, isFromChapterChange: Boolean) {
        // Chapters below 1 are clamped to 1. The auto-unlock flag is read once here, before the
        // preview request, and that value is used later inside the callback.
        val targetChapter = if (chapterIndex < 1) 1 else chapterIndex
        Logger.d(" loadInitialChapters :: $targetChapter")
        val isAutoUnlock = AutoUnlockManager.isAutoUnlock(bookId)
        loadChapters(targetChapter) {
            if (isFromChapterChange) {
                // isChapterChange and isInitLoad are mutually exclusive here: only one of the two
                // is passed to fetchChapter.
                fetchChapter(targetChapter, !isAutoUnlock, isChapterChange = true)
            } else {
                fetchChapter(targetChapter, !isAutoUnlock, isInitLoad = true)
            }
        }
    }

    fun shouldDownloadChapter(chapterIndex: Int): Boolean {
        // Chapters missing from the catalog never need a download. The check uses the entry's own
        // bookId, not the bookId field.
        val chapterData = getChapter(chapterIndex) ?: return false
        val nextBookId = chapterData.bookId
        val needDownLoad: Boolean
        val isAuto = unlockConfig?.autoUnlock ?: false
        // Download is needed when the chapter can be read (it is free, bonus state is on, or auto
        // unlock is on) and either it is not cached or PageLoader has no reader for it. The
        // PageLoader checks run while holding a lock on PageLoader.
        synchronized(PageLoader) {
            needDownLoad =
                (chapterData.isFree || BookBackgroundManager.isUseBonusState() || isAuto) &&
                        (!PageLoader.isChapterCached(nextBookId, chapterData) ||
                                PageLoader.getChapterReader(nextBookId, chapterData) == null)
        }
        Logger.d("needDownLoad=====$needDownLoad")
        return needDownLoad
    }

    /**
     * 加载章节内容
     */
    suspend fun loadChapter(chapterIndex: Int, isPrev: Boolean = false): MutableList<ChapterItem>? {
        // Sources are tried in order: the in-memory cache, then the PageLoader disk cache keyed by
        // the bookId field, then, if the chapter is locked, cached text only, and otherwise a
        // download.
        Logger.d("loadChapter:$chapterIndex")

        // 检查缓存
        chapterCache.get(chapterIndex)?.let { cachedContent ->
            return cachedContent
        }

        val chapterData = getChapter(chapterIndex)
        if (chapterData == null) {
            Logger.w("目录没有找到第" + chapterIndex + "章")
            return null
        }

        val pageLoader = PageLoader
        if (pageLoader.isChapterCached(bookId, chapterData) &&
            pageLoader.getChapterReader(bookId, chapterData) != null
        ) {
            val pages = pageLoader.parseTxtPages(bookId, chapterData, true)
            chapterCache.put(chapterIndex, pages)
            return pages
        }
        // A null unlockConfig counts as auto unlock being off.
        val isAuto = unlockConfig?.autoUnlock ?: false

        // A locked chapter with no bonus state and no auto unlock is never downloaded; whatever
        // text PageLoader already holds is returned instead.
        if (!chapterData.isFree && !BookBackgroundManager.isUseBonusState() && !isAuto) {
            return pageLoader.readCachedText(chapterData.bookId, chapterData)
        }
        // 执行章节下载
        val downSuccess = downloadChapter(chapterData, isPrev)
        Logger.d("第" + chapterIndex + "章下载完成,开始构建内容====是否成功:" + downSuccess)
        // After the download, a cached file is parsed into pages. A chapter that is still locked
        // with no bonus state falls back to cached text, and otherwise the result is an empty
        // list. This second branch does not look at auto unlock.
        val chapterContent: MutableList<ChapterItem> = when {
            pageLoader.isChapterCached(chapterData.bookId, chapterData) -> {
                pageLoader.parseTxtPages(chapterData.bookId, chapterData, true)
            }

            !chapterData.isFree && !BookBackgroundManager.isUseBonusState() -> {
                pageLoader.readCachedText(chapterData.bookId, chapterData)
            }

            else -> {
                ArrayList()
            }
        }

        // 更新缓存
        if (downSuccess) {
            chapterCache.put(chapterIndex, chapterContent)
        }
        return chapterContent
    }

    /**
     * 下载章节文件
     */
    suspend fun downloadChapter(chapterData: ChapterUnlock, isPrev: Boolean): Boolean {
        val chapterNum = chapterData.chapter
        // Asks for the encrypted download info for the bookId field and this chapter number. The
        // result is a string that downloadChapterBody checks, decrypts and parses.
        val chapterResponse = ApiRepository.getZipUrlEncrypt(bookId, chapterNum)
        return downloadChapterBody(chapterData, isPrev, chapterResponse)
    }


    private suspend fun downloadChapterBody(
        chapterData: ChapterUnlock,
        isPrev: Boolean,
        downResult: String
    ): Boolean {
        // 检查下载结果
        when (downResult) {
            "5003024" -> {
                ApiEndpoints.switchUnlock(bookId, 0)
                // 关闭自动解锁
                unlockConfig?.autoUnlock = false
                AutoUnlockManager.setAutoUnlock(bookId, false)
                refreshLiveData.postValue(Unit)
                return false
            }

            "5003022" -> {
                ApiEndpoints.switchUnlock(bookId, 0)
                // 关闭自动解锁
                unlockConfig?.autoUnlock = false
                AutoUnlockManager.setAutoUnlock(bookId, false)
                refreshLiveData.postValue(Unit)
                return false
            }
        }

        // A blank result fails without posting any error.
        if (downResult.isBlank()) {
            return false
        }

        // Any non-blank result for a locked chapter marks its catalog entry free and resets the
        // auto-unlock state. This happens before decryption, so it still holds if a later step
        // fails.
        if (!chapterData.isFree) {
            BookBackgroundManager.refresh(null)
            AutoUnlockManager.clearUnlockState(bookId)
            AutoUnlockManager.launchPageUnlock(bookId)
            chapterData.isFree = true
        }

        // A blank key only logs before failing; nothing is posted to errorLiveData.
        val decryptKey = SharedPrefsHelper.getDecryptKey()
        if (decryptKey.isBlank()) {
            DebugLog.log("密钥错误，下载失败，请检查配置")
            return false
        }

        val decryptedResult = AesDecryptor.decrypt(downResult, decryptKey)
        if (decryptedResult == null || decryptedResult.isBlank()) {
            // Previous-chapter loads (isPrev) fail silently; every other load posts ErrorState for
            // the UI.
            if (!isPrev) {
                errorLiveData.postValue(LoadState.ErrorState)
            }
            DebugLog.log("第" + chapterData.chapter + "章解密下载信息失败")
            return false
        }

        val downloadInfo = JsonUtils.fromJson(decryptedResult, ChapterFileInfo::class.java)
        DebugLog.log("$tag 下载信息" + downloadInfo)
        // Unlock types 0 and 3 both report the book's id to Web2AppProvider; other types report
        // nothing.
        when (downloadInfo.unlockType) {
            0 -> {
                Web2AppProvider.reportBookId(chapterData.bookId.toString())
            }

            3 -> {
                Web2AppProvider.reportBookId(chapterData.bookId.toString())
            }
        }
        val downloadUrl = downloadInfo.url
        if (downloadUrl.isNullOrBlank()) {
            DebugLog.log("第" + chapterData.chapter + "章没有url信息，下载失败")
            if (!isPrev) {
                errorLiveData.postValue(LoadState.ErrorState)
            }
            return false
        }
        // The final result is whatever BookDownloadManager.download returns for this book and file
        // info.
        return BookDownloadManager.download(bookId.toString(), downloadInfo)
    }

    /** The book's welfare (reading task) claim state, from the request the welfare dialog's close checks too. */
    val welfareStatus = MutableLiveData<Boolean>()

    /**
     * runCatching swallows request failures, so welfareStatus keeps its last value when the
     * request fails. The call returns at once, and the value is posted later.
     */
    fun getBookWelfareStatus() {
        viewModelScope.launchJob {
            runCatching { welfareStatus.postValue(ApiRepository.getWelfareTaskClaimStatus(1)) }
        }
    }

    /**
     * Buys the chapter the way the unlock view pays for it (0 coins, 1 bonus, 3 coins and bonus,
     * [BookBackgroundManager.getUnlockMode]).
     */
    fun purchaseChapter(bookId: Int, chapter: Int) {
        // Overwrites the view model's bookId first. A chapter missing from the catalog sends
        // nothing. The unlock mode is derived from the chapter's coin and bonus prices, its
        // coin-only flag and its discount.
        this.bookId = bookId
        val item = getChapter(chapter) ?: return
        val mode = BookBackgroundManager.getUnlockMode(item.needCoin, item.needBonus, item.onlyCoin, item.discount)
        launchUnlockRequest(UnlockRequestBlock(this, chapter, mode))
    }

    /** Switches auto unlock on for the book and buys the chapter as its unlock button pays (BookRequestBlock). */
    fun subscribeChapter(bookId: Int, chapter: Int) {
        // Also overwrites bookId before sending the request.
        this.bookId = bookId
        rxHttpRequest(BookRequestBlock(this, bookId, chapter))
    }

    /** Unlocks the chapter with a pass (unlock type 2). */
    fun usePassCard(bookId: Int, chapter: Int) {
        // Also overwrites bookId, then sends the unlock request with type 2.
        this.bookId = bookId
        launchUnlockRequest(UnlockRequestBlock(this, chapter, 2))
    }

    /** The unlock request: the chapter bought by [unlockType] ([accountUnlock]), which then loads it again. */
    suspend fun unlockAndGetChapterInfo(chapterId: Long, unlockType: Int) = accountUnlock(this, chapterId.toInt(), unlockType)

    /**
     * Sends the given request block through rxHttpRequest.
     */
    fun launchUnlockRequest(block: (RequestBuilder) -> Unit) = rxHttpRequest(block)

    companion object {
        /** [markUnlocked] as the unlock error handler calls it. */
        fun markUnlocked(viewModel: BookReadViewModel, chapterIndex: Int, unlockType: Int) =
            viewModel.markUnlocked(chapterIndex, unlockType)
    }
}

/** The auto-unlock switch request, as the view model calls it on the endpoints. */
suspend fun api.ApiUrls.switchUnlock(bookId: Int, switchOn: Int) = ApiRepository.switchUnlock(bookId, switchOn)

/** A book's chapters bought (unlock types 0 and 3) report its web-to-app event. */
fun Web2AppProvider.reportBookId(bookId: String) = reportChaptersSuccess(bookId)
