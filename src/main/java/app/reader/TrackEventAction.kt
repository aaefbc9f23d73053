/*
 * The same forwarding as the not-found page's listener, but for BookInfoActivity2: only the
 * selected page is used.
 */
package app.reader

import app.reader2.BookInfoActivity2
import com.youth.banner.listener.OnPageChangeListener

/**
 * The end-of-book carousel's page listener: the selected page becomes the selected book.
 */
class TrackEventAction(private val host: BookInfoActivity2) : OnPageChangeListener {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        // SwipeReadClickHandler reads selectIndex, so a tap after this opens the book now on
        // screen.
        host.selectIndex = position
        host.onBannerSelect(position)
    }

    override fun onPageScrollStateChanged(state: Int) {
    }
}
