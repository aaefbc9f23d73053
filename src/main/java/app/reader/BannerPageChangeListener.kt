/*
 * Only page selection reaches the host; scroll progress and scroll state are ignored.
 */
package app.reader

import app.reader2.BookInfoActivity3
import com.youth.banner.listener.OnPageChangeListener

/**
 * The not-found page's carousel listener: the selected page becomes the selected book.
 */
class BannerPageChangeListener(private val host: BookInfoActivity3) : OnPageChangeListener {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        // selectIndex is written before onBannerSelect runs, so the host can read the new index
        // there.
        host.selectIndex = position
        host.onBannerSelect(position)
    }

    override fun onPageScrollStateChanged(state: Int) {
    }
}
