package app.common.ext

import androidx.viewpager.widget.ViewPager
import net.lucode.hackware.magicindicator.MagicIndicator

/** Moves this tab indicator with [viewPager]'s swipes and page changes. */
fun MagicIndicator.bindViewPager(viewPager: ViewPager) {
    viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) =
            this@bindViewPager.onPageScrolled(position, positionOffset, positionOffsetPixels)

        override fun onPageSelected(position: Int) = this@bindViewPager.onPageSelected(position)

        override fun onPageScrollStateChanged(state: Int) = this@bindViewPager.onPageScrollStateChanged(state)
    })
}
