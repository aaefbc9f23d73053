/*
 * Aliases the inbox page's click handlers and observers, exposes the toolbar's right icon as the
 * menu anchor, and records the selected ViewPager page.
 */
package app.account

import androidx.appcompat.widget.AppCompatImageView
import androidx.viewpager.widget.ViewPager
import app.profile.MessageCenterActivity
import app.ui.binding.ToolbarIndicatorBinding

/** The inbox page's clicks and observers under the names the page uses. */
typealias CancelClickAction = HideLoadingClickHandler
typealias InboxEventObserver = SwipeToggleObserver
typealias InboxMenuClickListener = ReadAllMenuHandler
typealias TabSelectAction = TabSelectLambda

/** The view the inbox menu drops down from: the menu icon. */
val ToolbarIndicatorBinding.menuAnchor: AppCompatImageView get() = tvRightIcon

/** Keeps the inbox page's current tab index. */
class InboxPageChangeListener(private val activity: MessageCenterActivity) : ViewPager.SimpleOnPageChangeListener() {
    /**
     * Runs whenever a new page becomes selected, by swipe or setCurrentItem, and stores its
     * zero-based position on the activity.
     */
    override fun onPageSelected(position: Int) {
        activity.currentIndex = position
    }
}
