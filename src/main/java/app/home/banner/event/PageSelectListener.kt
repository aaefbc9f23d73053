/*
 * Sends a book exposure report whenever the banner selects a page while the owning fragment is
 * resumed; the scroll callbacks do nothing.
 */
package app.home.banner.event

import app.discover.click.ImageBannerAdapter
import app.web2app.provider.UserBehaviorReport
import com.youth.banner.listener.OnPageChangeListener

/**
 * 功能说明：Banner 页面选择监听器，页面被选中时上报对应书籍。
 */

class PageSelectListener(val fragment: MineFragment) : OnPageChangeListener {
    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
    }

    /**
     * Exceptions from the lookup or report, such as an out-of-range position, are caught so they
     * do not reach the banner.
     */
    override fun onPageSelected(position: Int) {
        try {
            // Pages selected while the fragment is paused or stopped are not reported.
            if (fragment.isResumed) {
                val data = fragment.bannerAdapter.getData(position)
                val bookId = data.id
                // Items without an id are skipped.
                if (bookId != null) {
                    UserBehaviorReport.showReport(bookId.toInt(), 1, false)
                }
            }
        } catch (e: Exception) {
            // 上报失败时忽略
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
    }
}
