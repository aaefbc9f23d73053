/*
 * Reacts to page events from the reader's paged list and keeps the reading activity and its view
 * model in step with the visible page. Settling or snapping on a page records the position, loads
 * chapters around that page's chapter, requests the next or previous content at chapter edges, and
 * updates a page-and-time counter used past the free chapters. Flinging against an edge either
 * opens the book info screen after the last chapter, shows a toast at the first chapter, or asks
 * the view model to load more. A fling sets scrollLocked and a snap clears it, so swipe-back
 * events between them are ignored.
 */
package app.reader

import app.model.prevChapterPageSize
import app.ClickLogger.databinding.databinding.Logger
import app.main.module.common.analytics.AdjustEventReport as ReadAnalytics
import app.main.module.common.analytics.track
import app.book.background.ReadTimeTracker
import app.reader.config.ReadingPreferences
import app.image.startActivity as toStartActivity
import app.image.showToast
import app.menu.PageRecyclerView
import app.reader2.BookInfoActivity2
import app.reader2.BookReadActivity
import wb.*
import com.dalvidor.stories.R

/**
 * All state changed here lives on the passed activity, its view model or ReadingPreferences; the
 * listener itself holds only scrollLocked.
 */
class ReaderPageListener(@JvmField val reader: BookReadActivity) : PageRecyclerView.OnPageEventListener {
    /**
     * True from a fling until the next snap; while true, onPageSwipedBack returns at once.
     */
    @JvmField
    var scrollLocked = false

    override fun onPageSettled(position: Int, forward: Boolean) {
        val vm = reader.viewModel
        val page = reader.pageAdapter.pages.getOrNull(position)
        // mRetryCount is bumped once per settled page and acts as the page count for the counter
        // check at the end.
        reader.mRetryCount++

        reader.mWelfareState = position
        // 更新阅读位置
        ReadTimeTracker.updateReadPosition(page)

        // A position with no page ends the handler here, after the count and position above are
        // already updated.
        reader.mStartChapter = page?.chapter ?: return
        vm.currentChapter = reader.mStartChapter
        vm.loadChapters(reader.mStartChapter, null)
        reader.refreshChapterInfo(position)

        // With no book detail loaded the free chapter count is 0, so every chapter above 0 takes
        // part in the counter check.
        val free = vm.bookDetail.value?.freeChapter ?: 0
        if (forward) {
            if (vm.isLastPage(position)) {
                ReadAnalytics.track()
                vm.loadNextContent()
                // 用户阅读经过充值章节
                if (vm.currentChapter == free + 1) {
                    // Entering the first chapter past the free ones restarts the counter: with
                    // freeChapter 10, reaching chapter 11 sets the page count and last sync to 0
                    // and the start time to now in seconds.
                    reader.mRetryCount = 0
                    reader.mLastSyncTime = reader.mRetryCount
                    reader.mStartTime = System.currentTimeMillis() / 1000
                }
            }
        } else {
            // 到达前一章的最后一页
            if (position == vm.chapterPageInfo!!.prevChapterPageSize - 1) {
                // prevChapterPageSize - 1 is the index of the previous chapter's last page; with
                // 12 such pages, landing on position 11 while going back requests earlier content.
                ReadAnalytics.track()
                vm.loadPrevContent()
            }
        }

        // 按阅读页数和间隔时间更新计数起点
        if (reader.mIsNightMode && !vm.isCoinUnlocked()) {
            if (vm.currentChapter > free) {
                // Time is kept in whole seconds, matching the seconds stored in mStartTime.
                val curTime = (System.currentTimeMillis() / 1000).toInt()
                // && binds tighter than ||, so the start point moves when the page count equals
                // mReadCount exactly, or when at least mReadCount pages have passed since the last
                // sync and at least mLastPosition seconds since mStartTime; with mReadCount 5,
                // mLastPosition 60, count 12, last sync 6 and 70 s elapsed, both are reset.
                if (reader.mRetryCount == reader.mReadCount ||
                    reader.mRetryCount - reader.mLastSyncTime >= reader.mReadCount &&
                    curTime - reader.mStartTime >= reader.mLastPosition) {
                    reader.mStartTime = curTime.toLong()
                    reader.mLastSyncTime = reader.mRetryCount
                }
            }
        }
    }

    override fun onReachEnd() {
        // Passes false for the shelf flag when book detail is not loaded.
        reader.binding.actionMenuView.showMenu(reader.viewModel.bookDetail.value?.onBookshelf ?: false)
    }

    override fun onPageFlung(position: Int, indexPlus: Boolean) {
        // Locks swipe-back handling until onPageSnapped clears it.
        scrollLocked = true
        val currentPage = reader.pageAdapter.pages.getOrNull(position)
        Logger.log("onPageCannotScroll===position:$position====$indexPlus====$currentPage")
        val vm = reader.viewModel
        if (indexPlus) {
            // 滚动到下一页时触发
            // 滚动到最后且checked时，跳转到bookInfo
            var lastChapter = false
            // Any exception while finding the index, including missing book detail, is printed and
            // leaves lastChapter false, so the code falls through to loading more.
            try {
                val index = vm.indexOfChapter(vm.currentChapter)
                lastChapter = index == (vm.bookDetail.value!!.catalogues?.lastIndex ?: false)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            if (lastChapter) {
                // With the page flag on for this book, auto reading is turned off before leaving
                // for the book info screen.
                if (ReadingPreferences.getPageFlag(reader.mBookId)) {
                    // 退出自动阅读
                    reader.binding.pageView.setAutoReadEnabled(reader.mBookId, false)
                    reader.binding.actionMenuView.updateBottomMenuLayout()
                    reader.mIsLoading = false

                    // A stored previous mode of 2 is not restored; mode 1 gets the snap layout,
                    // other modes go through switchPageMode, then chapters reload for the new
                    // layout.
                    if (ReadingPreferences.getPrePageMode() != 2) {
                        ReadingPreferences.setPageMode(ReadingPreferences.getPrePageMode())
                        reader.refreshChapterInfo(position)

                        if (ReadingPreferences.getPageMode() == 1) {
                            reader.binding.pageView.setupSnapLayout(ReadingPreferences.getPageMode())
                        } else {
                            reader.binding.pageView.switchPageMode(ReadingPreferences.getPageMode())
                        }
                        vm.reloadChapters()
                    }
                }
                // The book info screen opens only when detail is loaded, receiving id, name, state
                // and shelf flag.
                vm.bookDetail.value?.let {
                    reader.toStartActivity(BookInfoActivity2::class) {
                        putExtra("bookId", it.bookId)
                        putExtra("bookName", it.bookName)
                        putExtra("state", it.state)
                        putExtra("onBookshelf", it.onBookshelf)
                    }
                }
            } else {
                // The first callback shows the loading UI; the second hides it when loading fails.
                vm.loadMoreNextChapter({
                    reader.showLoadingUi()
                }, {
                    Logger.log("loadNextContent error,hiddenLoadingUi...")
                    reader.hiddenLoadingUi()
                })
            }

        } else {
            // 滚动到上一页时触发
            var firstChapter = false
            // An exception here leaves firstChapter false, so a previous load is attempted instead
            // of the toast.
            try {
                val index = vm.indexOfChapter(vm.currentChapter)
                firstChapter = index == 0
            } catch (e: Exception) {
                e.printStackTrace()
            }
            if (firstChapter) {
                showToast(reader.getString(R.string.current_is_the_first_chapter))
            } else {
                vm.loadPrevChapterCore({
                    reader.showLoadingUi() }, {
                    Logger.log("loadPrevContent error,hiddenLoadingUi...")
                    reader.hiddenLoadingUi()
                })
            }
        }
    }

    override fun onPageSwipedBack(position: Int) {
        // 处于无法滚动状态时不处理
        if (scrollLocked) return

        val item = reader.pageAdapter.pages.getOrNull(position)

        if (item != null) {
            Logger.log("onPageIdleSelect====position:$position====${reader.viewModel.chapterPageInfo?.curChapter}===page:$item")

            // 闲滚判断
            reader.viewModel.currentChapter = item.chapter
            // The page's chapter is compared with the view model's current chapter info to choose
            // which side to load.
            val nextChapter = item.chapter
            val pageInfo = reader.viewModel.chapterPageInfo

            var state = 0// -1:prev,0,normal,1:next
            if (pageInfo != null) {
                val curChapter = reader.viewModel.getChapter(pageInfo.curChapter)
                // An unknown current chapter is logged and keeps state 0, so nothing loads.
                if (curChapter == null) {
                    Logger.log("没有找到当前章")
                } else if (nextChapter > curChapter.chapter) {
                    state = 1
                } else if (nextChapter < curChapter.chapter) {
                    state = -1
                }
            }

            when (state) {
                -1 -> {
                    reader.viewModel.loadPrevContent()
                }
                0 -> {
                }
                1 -> {
                    reader.viewModel.loadNextContent()
                }
            }
        }
    }

    override fun onPageSnapped(position: Int, forward: Boolean) {
        Logger.log("${reader.TAG}---onPageSelected: $position")

        // Clears the lock set by onPageFlung.
        scrollLocked = false

        val item = reader.pageAdapter.pages.getOrNull(position)

        // Type 1 pages get the "Content not unlocked" toast when the page flag is on: auto reading
        // stops, the view stays on this page, and the previous page mode is restored only when it
        // differs from the current one.
        if (item != null && item.type == 1) {
            // 退出自动阅读模式
            if (ReadingPreferences.getPageFlag(reader.mBookId)) {
                showToast("Content not unlocked")
                reader.binding.pageView.setAutoReadEnabled(reader.mBookId, false)
                reader.binding.actionMenuView.updateBottomMenuLayout()
                reader.mIsLoading = false

                reader.binding.pageView.scrollToPage(position)

                if (ReadingPreferences.getPageMode() != ReadingPreferences.getPrePageMode()) {
                    ReadingPreferences.setPageMode(ReadingPreferences.getPrePageMode())

                    if (ReadingPreferences.getPageMode() == 1) {
                        reader.binding.pageView.setupSnapLayout(ReadingPreferences.getPageMode())
                    } else {
                        reader.binding.pageView.switchPageMode(ReadingPreferences.getPageMode())
                    }
                }
            }
        }
        // From here the handler follows onPageSettled, but syncs the chapter before counting the
        // page and skips content requests in page mode 2.
        val page = reader.pageAdapter.pages[position]
        reader.viewModel.currentChapter = page.chapter
        reader.mStartChapter = page.chapter
        reader.viewModel.loadChapters(reader.mStartChapter, null)

        reader.mRetryCount++

        // 更新阅读位置
        ReadTimeTracker.updateReadPosition(reader.pageAdapter.pages.getOrNull(position))

        reader.mWelfareState = position

        reader.refreshChapterInfo(position)

        val free = reader.viewModel.bookDetail.value?.freeChapter ?: 0
        if (forward) {
            if (reader.viewModel.isLastPage(position)) {
                // 已经滚动到下一章的第一页
                Logger.log("滚动到下一章的第一页了")
                ReadAnalytics.track()
                if (ReadingPreferences.getPageMode() != 2) {
                    reader.viewModel.loadNextContent()
                }
                // 用户阅读经过充值章节
                if (reader.viewModel.currentChapter == free + 1) {
                    reader.mRetryCount = 0
                    reader.mLastSyncTime = reader.mRetryCount
                    reader.mStartTime = System.currentTimeMillis() / 1000
                }
            }
        } else {
            // 到达前一章的最后一页
            if (position == reader.viewModel.chapterPageInfo!!.prevChapterPageSize - 1) {
                Logger.log("滚动到前一章的最后一页了")
                ReadAnalytics.track()
                if (ReadingPreferences.getPageMode() != 2) {
                    reader.viewModel.loadPrevContent()
                }
            }
        }

        // 按阅读页数和间隔时间更新计数起点
        if (reader.mIsNightMode && !reader.viewModel.isCoinUnlocked()) {
            if (reader.viewModel.currentChapter > free) {
                val curTime = (System.currentTimeMillis() / 1000).toInt()
                // Same counter rule as in onPageSettled: exact page count, or both enough pages
                // and enough seconds since the last sync.
                if (reader.mRetryCount == reader.mReadCount ||
                    reader.mRetryCount - reader.mLastSyncTime >= reader.mReadCount &&
                    curTime - reader.mStartTime >= reader.mLastPosition) {
                    reader.mStartTime = curTime.toLong()
                    reader.mLastSyncTime = reader.mRetryCount
                }
            }
        }
    }

    /**
     * Plain scroll progress needs no handling.
     */
    override fun onPageScrolled(position: Int) {
    }
}
