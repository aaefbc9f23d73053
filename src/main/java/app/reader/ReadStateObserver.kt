/*
 * Turns each LoadState sent to the reader activity into page-list updates. For each state it
 * rebuilds the adapter through showPageData, picks a target page index, scrolls the bottomBar list
 * there, refreshes the chapter header and reports the page to ReadTimeTracker. All state lives on
 * the activity and its view model, mainly mWelfareState as the tracked page index, mIsLoading, and
 * the bottomBar's last selected position and item offset. Each success branch clears mIsLoading.
 * The error branch saves progress and stops the timer before showing the error UI.
 */
package app.reader

import app.model.prevChapterPageSize
import app.model.curChapterPageSize
import androidx.lifecycle.Observer
import app.ClickLogger.databinding.databinding.Logger
import app.book.background.ReadTimeTracker
import app.reader.config.ReadingPreferences
import app.reader.page.animation.PageAnimation.Direction
import app.model.ChapterItem
import app.model.LoadState
import app.reader2.BookReadActivity
import wb.pageAdapter

/**
 * Holds the activity so that every branch can reach its view model, bindings and adapter directly;
 * the observer keeps no state of its own.
 */
class ReadStateObserver(val activity: BookReadActivity) : Observer<Any> {

    override fun onChanged(state: Any) {
        // A null or unlisted state falls through to the empty else branch and changes nothing.
        when (state as LoadState?) {
            LoadState.InitState -> {
                activity.showSuccessUi()
                // When there is no current chapter page or no book detail, the success UI still
                // shows but no positioning happens, and mIsLoading keeps its old value.
                if (activity.viewModel.chapterPageInfo?.curTxtChapter.isNullOrEmpty() || activity.viewModel.bookDetail.value == null) {
                    return
                }
                // The start time is stored in whole seconds.
                activity.mStartTime = System.currentTimeMillis() / 1000
                activity.showPageData(activity.viewModel.chapterPageInfo!!)
                // Opens at the page that matches the book's saved reading percent, which
                // getPageIndex turns into an index in the new page list.
                val position = if (activity.viewModel.bookDetail.value == null) 0 else activity.viewModel.getPageIndex(activity.viewModel.bookDetail.value!!.percent)
                Logger.d("进入阅读页面,上一章数量:${activity.viewModel.chapterPageInfo!!.prevChapterPageSize}==本章数量:${activity.viewModel.chapterPageInfo!!.curChapterPageSize}==position:$position")
                activity.binding.bottomBar.scrollToPosition(position)
                activity.refreshChapterInfo(position)
                activity.binding.footerPanel.setTopMenuTitle(activity.viewModel.bookDetail.value!!.bookName)
                if (ReadingPreferences.shouldShowGuideTips()) {
                    activity.binding.leftPanel.showGuide()
                } else {
                    activity.setFullScreen(false)
                }
                activity.mIsLoading = false
                // The item is read after showPageData, so it is the page that was just scrolled
                // to.
                ReadTimeTracker.updateReadPosition(activity.pageAdapter.getItem(position) as ChapterItem?)
            }

            LoadState.ReloadState -> {
                activity.showSuccessUi()
                if (activity.viewModel.chapterPageInfo?.curTxtChapter.isNullOrEmpty() || activity.viewModel.bookDetail.value == null) {
                    return
                }
                // A last selected position of 0 counts as unset and is replaced by the previous
                // chapter's page count, or by 0 when there is no page info; with 12 previous
                // pages, for example, the index becomes 12.
                val position = if (activity.binding.bottomBar.lastSelectedPosition == 0) activity.viewModel.chapterPageInfo?.prevChapterPageSize
                    ?: 0
                else activity.binding.bottomBar.lastSelectedPosition
                activity.mWelfareState = position
                // This item must be read before showPageData replaces the adapter data, so that it
                // still names the page the reader was on.
                val item = (activity.pageAdapter.getItem(activity.mWelfareState) as ChapterItem?)
                activity.showPageData(activity.viewModel.chapterPageInfo!!)
                if (item != null) {
                    // Maps the remembered page's percent to its index in the rebuilt list, because
                    // page indices shift when the list is rebuilt.
                    activity.mWelfareState = activity.viewModel.getPageIndex(item.percent)
                }
                Logger.d("上一章数量:${activity.viewModel.chapterPageInfo!!.prevChapterPageSize}==本章数量:${activity.viewModel.chapterPageInfo!!.curChapterPageSize}==position:${activity.mWelfareState}")
                var true_position = activity.mWelfareState
                // Keeps the pixel offset of the visible page, so the view lands at the same spot
                // after the reload.
                var offset = activity.binding.bottomBar.mLastVisibleItemViewOffset
                // 只有一个信息页时使用滚动到页面
                if (activity.viewModel.chapterPageInfo?.curTxtChapter?.size == 1 && activity.viewModel.chapterPageInfo?.curTxtChapter?.get(
                        0
                    )?.type == 1
                ) {
                    true_position = 1
                    offset = 0
                }
                activity.binding.bottomBar.scrollToPageWithOffset(true_position, offset)
                activity.refreshChapterInfo(activity.mWelfareState)
                ReadTimeTracker.updateReadPosition(activity.pageAdapter.getItem(activity.mWelfareState) as ChapterItem?)
                // Auto-read is turned back on only when this reload ends a load that had set
                // mIsLoading.
                if (activity.mIsLoading) activity.binding.bottomBar.setAutoReadEnabled(
                    activity.mBookId,
                    true
                )
                activity.mIsLoading = false
            }

            LoadState.JumpState -> {
                activity.showSuccessUi()
                if (activity.viewModel.chapterPageInfo?.curTxtChapter.isNullOrEmpty() || activity.viewModel.bookDetail.value == null) {
                    return
                }
                activity.showPageData(activity.viewModel.chapterPageInfo!!)
                // A jump always lands on the index equal to the previous chapter's page count and
                // ignores any saved percent.
                var position = activity.viewModel.chapterPageInfo!!.prevChapterPageSize
                Logger.d("上一章数量:${activity.viewModel.chapterPageInfo!!.prevChapterPageSize}==本章数量:${activity.viewModel.chapterPageInfo!!.curChapterPageSize}==position:$position")
                activity.binding.bottomBar.scrollToPosition(position)
                activity.refreshChapterInfo(position)
                activity.binding.footerPanel.setTopMenuTitle(activity.viewModel.bookDetail.value!!.bookName)
                if (ReadingPreferences.shouldShowGuideTips()) {
                    activity.binding.leftPanel.showGuide()
                } else {
                    activity.setFullScreen(false)
                }
                activity.mIsLoading = false
                ReadTimeTracker.updateReadPosition(activity.pageAdapter.getItem(position) as ChapterItem?)
            }

            LoadState.LoadMoreState -> {
                activity.showSuccessUi()
                // Unlike the other branches, this one only needs page info to exist, not a
                // non-empty current chapter.
                if (activity.viewModel.chapterPageInfo == null || activity.viewModel.bookDetail.value == null) {
                    return
                }
                // 获取滚动之前显示的页面数据
                val selectValue =
                    activity.pageAdapter.getItem(activity.mWelfareState) as ChapterItem?
                //取消方向
                activity.binding.bottomBar.snapLayoutManager?.pageDragger?.setDirection(
                    Direction.none
                )
                // 刷新页面
                activity.showPageData(activity.viewModel.chapterPageInfo!!)
                Logger.i("滚动之前显示的页面:${selectValue}")
                selectValue?.let {
                    // Looks up the captured page in the refreshed data; the code treats -1 as the
                    // page being absent.
                    val position = activity.pageAdapter.getItemPosition(it)
                    var index = position
                    if (index != -1) {
                        Logger.i("滚动的位置:${position}")
                        // Restores both the page and its pixel offset, so pages added around it do
                        // not move what the reader sees.
                        activity.binding.bottomBar.scrollToPageWithOffset(
                            index,
                            activity.binding.bottomBar.mLastVisibleItemViewOffset
                        )
                        activity.refreshChapterInfo(index)
                    } else {
                        // When the old page is gone, it falls back to the index equal to the
                        // previous chapter's page count, as in JumpState.
                        val offIndex = activity.viewModel.chapterPageInfo!!.prevChapterPageSize
                        Logger.d("上一章数量:${activity.viewModel.chapterPageInfo!!.prevChapterPageSize}==本章数量:${activity.viewModel.chapterPageInfo!!.curChapterPageSize}==position:${offIndex}")
                        activity.binding.bottomBar.scrollToPosition(offIndex)
                        activity.refreshChapterInfo(offIndex)
                    }
                }
                    ?: run {
                        // The same fallback applies when no item was tracked at mWelfareState
                        // before the refresh.
                        val offIndex = activity.viewModel.chapterPageInfo!!.prevChapterPageSize
                        Logger.d("上一章数量:${activity.viewModel.chapterPageInfo!!.prevChapterPageSize}==本章数量:${activity.viewModel.chapterPageInfo!!.curChapterPageSize}==position:${offIndex}")
                        activity.binding.bottomBar.scrollToPosition(offIndex)
                        activity.refreshChapterInfo(offIndex)
                    }
                activity.mIsLoading = false
            }

            LoadState.ErrorState -> {
                // Stops read-time tracking, then picks the page the same way as ReloadState, using
                // the previous chapter's page count when the last selection is 0.
                ReadTimeTracker.stopTimer()
                val position =
                    if (activity.binding.bottomBar.lastSelectedPosition == 0) activity.viewModel.chapterPageInfo?.prevChapterPageSize
                        ?: 0 else activity.binding.bottomBar.lastSelectedPosition
                val pageItem = (activity.pageAdapter.getItem(position) as ChapterItem?)
                pageItem?.let { item ->
                    Logger.i("保存章节:" + pageItem.chapter)
                    // Progress is saved only when an item exists at that index; the chapter and
                    // percent both come from that item.
                    ReadTimeTracker.recordProgress(activity.viewModel.bookId, item.chapter, item.percent)
                }
                activity.mIsLoading = false
                // The error UI is shown last, after progress is saved and the loading flag is
                // cleared.
                activity.showErrorUi()
            }

            else -> {}
        }
    }
}
