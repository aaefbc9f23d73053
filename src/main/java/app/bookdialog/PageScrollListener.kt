/*
 * Turns taps and flings on a paged book view into page moves, chosen by pager.pageMode: mode 4
 * jumps straight to the page, mode 0 smooth-scrolls, and mode 1 fakes a touch on the snap layout
 * manager and runs a settle animation. Past the first or last page, nothing moves; instead
 * onPageEventListener gets onPageFlung with false for backward or true for forward. Center taps
 * can open a scroll speed dialog, and menu taps report onReachEnd.
 */
package app.bookdialog

import android.animation.ValueAnimator
import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.util.ActivityTracker
import com.blankj.utilcode.util.ScreenUtils
import app.menu.PageRecyclerView
import app.menu.PageRecyclerView.PageTouchListener
import app.reader.config.ReaderConfig
import app.reader.config.ReadingPreferences
import app.reader.page.animation.PageAnimation
import androidx.core.os.bundleOf

/**
 * Keeps the pager so that each gesture callback can read its pageMode, adapter, snapLayoutManager
 * and onPageEventListener.
 */
class PageScrollListener(
        private val pager: PageRecyclerView,
        context: Context
) : PageTouchListener(pager, context) {

    /**
     * Moves back one page. At page 0 nothing moves, and the listener, if set, gets onPageFlung(0,
     * false). A pageMode other than 4, 0 or 1 does nothing.
     */
    override fun onPreviousTap(view: View, page: Int) {
        if (page > 0) {
            if (4 == pager.pageMode) {
                pager.scrollToPosition(page - 1)
            } else if (pager.pageMode == 0) {
                pager.smoothScrollToPosition(page - 1)
            } else if (pager.pageMode == 1) {
                // Mode 1 fakes a touch at the screen's right edge and vertical middle, then
                // animates from the layout manager's drag offsets toward a target shifted by downX
                // and by half the view height.
                val layoutManager = pager.snapLayoutManager!!
                if (layoutManager.recyclerView.hasPreviousPage()) {
                    val startX = ScreenUtils.getScreenWidth()
                    val startY = ScreenUtils.getScreenHeight() / 2f
                    layoutManager.pageDragger.resetTouch(startX.toFloat(), startY)
                    layoutManager.pageDragger.updateTouch(startX.toFloat(), startY)
                    layoutManager.pageDragger.setDirection(PageAnimation.Direction.pre)
                    layoutManager.requestLayout()
                    // offsets[0] and offsets[1] become the start x and y. The target starts at the
                    // same point and is then shifted.
                    val offsets = layoutManager.getDragOffsets(false)
                    layoutManager.startX = offsets[0].toFloat()
                    layoutManager.targetX = layoutManager.startX
                    layoutManager.startY = offsets[1].toFloat()
                    layoutManager.targetY = layoutManager.startY
                    layoutManager.targetX += layoutManager.downX
                    layoutManager.targetY += layoutManager.viewHeight / 2f
                    // The animator runs a 0 to 1 fraction at the default duration, and
                    // ScaleAnimatorUpdateListener is given the fake touch point.
                    layoutManager.settleAnimator = ValueAnimator.ofFloat(0f, 1f)
                    layoutManager.settleAnimator?.start()
                    // A newly created animator has no listeners, so this check passes and the
                    // listeners are attached once for each animator.
                    if (layoutManager.settleAnimator?.listeners == null
                            || layoutManager.settleAnimator?.listeners?.isEmpty() == true
                    ) {
                        layoutManager.settleAnimator?.addUpdateListener(
                                ScaleAnimatorUpdateListener(
                                        layoutManager, startX.toFloat(),
                                        startY
                                )
                        )
                        layoutManager.settleAnimator?.addListener(layoutManager.animationListener)
                    }
                }
            }
        } else if (pager.onPageEventListener != null) pager.onPageEventListener!!.onPageFlung(
                page,
                false
        )
    }

    /**
     * A backward fling acts only in pageMode 4 with an adapter set and jumps straight to the page.
     * Other modes ignore the fling.
     */
    override fun onFlingBackward(view: View, page: Int) {
        if (4 == pager.pageMode && pager.adapter != null) {
            if (page > 0) {
                if (4 == pager.pageMode) {
                    pager.scrollToPosition(page - 1)
                }
            } else if (pager.onPageEventListener != null) pager.onPageEventListener!!.onPageFlung(
                    page,
                    false
            )
        }
    }

    /**
     * Returns true, consuming the tap, only when the page flag for this book is set. The dialog
     * starts from the current ReaderConfig scroll speed, and both of its callbacks wrap the pager.
     */
    override fun onCenterTap(view: View, page: Int): Boolean {
        return if (ReadingPreferences.getPageFlag(pager.mBookId)) {
            val args = bundleOf(
                    "speed" to ReaderConfig.ReaderConfigHolder.instance.scrollSpeed
            )
            val dialog = ScrollSpeedDialog()
            dialog.arguments = args
            dialog.confirmCallback = SpeedChangeListener(pager)
            dialog.exitCallback = AutoReadOffAction(pager)
            val appCompatActivity = ActivityTracker.topActivity as FragmentActivity
            dialog.show(appCompatActivity.supportFragmentManager, "SJ")
            true
        } else {
            false
        }
    }

    /**
     * Moves forward one page. The last index is itemCount - 1, so with 10 items a tap on page 9
     * sends onPageFlung(9, true) instead of moving. A null adapter ends the call early.
     */
    override fun onNextTap(view: View, page: Int) {
        if (pager.adapter == null)
            return
        if (page < pager.adapter!!.itemCount - 1) {
            when (pager.pageMode) {
                4 -> pager.scrollToPosition(page + 1)

                0 -> pager.smoothScrollToPosition(page + 1)

                1 -> {
                    // Uses the same fake-touch setup as onPreviousTap, but in the next direction.
                    // SliderAnimatorListener drives the updates, and a 200 ms duration is set
                    // before start.
                    val layoutManager = pager.snapLayoutManager!!
                    if (layoutManager.recyclerView.hasNextPage()) {
                        layoutManager.getDragOffsets(true)
                        val startX = ScreenUtils.getScreenWidth()
                        val startY = ScreenUtils.getScreenHeight() / 2f
                        layoutManager.pageDragger.resetTouch(startX.toFloat(), startY)
                        layoutManager.pageDragger.updateTouch(startX.toFloat(), startY)
                        layoutManager.pageDragger.setDirection(PageAnimation.Direction.next)
                        layoutManager.requestLayout()
                        val offsets = layoutManager.getDragOffsets(false)
                        layoutManager.startX = offsets[0].toFloat()
                        layoutManager.targetX = layoutManager.startX
                        layoutManager.startY = offsets[1].toFloat()
                        layoutManager.targetY = layoutManager.startY
                        layoutManager.targetX += layoutManager.downX
                        layoutManager.targetY += layoutManager.viewHeight / 2f
                        layoutManager.settleAnimator = ValueAnimator.ofFloat(0f, 1f)
                        if (layoutManager.settleAnimator?.listeners == null
                                || layoutManager.settleAnimator?.listeners?.isEmpty() == true
                        ) {
                            layoutManager.settleAnimator?.addUpdateListener(
                                    SliderAnimatorListener(
                                            layoutManager
                                    )
                            )
                            layoutManager.settleAnimator?.addListener(layoutManager.animationListener)
                        }
                        layoutManager.settleAnimator?.setDuration(200L)
                        layoutManager.settleAnimator?.start()
                    }
                }

                else -> {}
            }
        } else if (pager.onPageEventListener != null) pager.onPageEventListener!!.onPageFlung(
                page,
                true
        )
    }

    /**
     * Mirrors onFlingBackward: only pageMode 4 with an adapter moves, and the last page reports
     * onPageFlung with true.
     */
    override fun onFlingForward(view: View, page: Int) {
        if (4 == pager.pageMode && pager.adapter != null) {
            if (page < pager.adapter!!.itemCount - 1) {
                if (4 == pager.pageMode) {
                    pager.scrollToPosition(page + 1)
                }
            } else if (pager.onPageEventListener != null) pager.onPageEventListener!!.onPageFlung(
                    page,
                    true
            )
        }
    }

    /**
     * Forwards onReachEnd to the event listener only when one is set.
     */
    override fun onMenuTap(view: View, page: Int) {
        if (pager.onPageEventListener != null) pager.onPageEventListener!!.onReachEnd()
    }
}
