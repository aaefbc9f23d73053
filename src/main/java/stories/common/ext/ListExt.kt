/*
 * Small helpers over SmartRefreshLayout, MagicIndicator, RecyclerView and lazy. The refresh and
 * load-more helpers run the block and then finish the indicator themselves, so the block never has
 * to. bindViewPager forwards each of the three page callbacks to the indicator with the same
 * arguments. fastLazy is Kotlin's lazy in its default, synchronized mode.
 */
package stories.common.ext

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.common.ext.setupRecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import net.lucode.hackware.magicindicator.MagicIndicator

/** Runs [block] on each pull to refresh; the header closes at once, the list shows what comes. */
fun SmartRefreshLayout.setOnRefresh(block: () -> Unit) {
    setOnRefreshListener {
        block()
        it.finishRefresh()
    }
}

/** Runs [block] on each pull for more; the footer closes at once. */
fun SmartRefreshLayout.setOnLoadMore(block: () -> Unit) {
    setOnLoadMoreListener {
        block()
        it.finishLoadMore()
    }
}

/** The indicator follows the pager's page events. */
fun MagicIndicator.bindViewPager(pager: ViewPager) {
    // Adds a listener rather than replacing one, so binding the same pager twice forwards every
    // event twice.
    pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) =
            this@bindViewPager.onPageScrolled(position, positionOffset, positionOffsetPixels)

        override fun onPageSelected(position: Int) = this@bindViewPager.onPageSelected(position)

        override fun onPageScrollStateChanged(state: Int) = this@bindViewPager.onPageScrollStateChanged(state)
    })
}

/** A list in one line with [spacing] dp between its items (setupRecyclerView). */
fun RecyclerView.setupList(adapter: RecyclerView.Adapter<*>, spacing: Float) = setupRecyclerView(adapter, spacing)

/** A value made on first use (lazy). */
fun <T> fastLazy(initializer: () -> T): Lazy<T> = lazy(initializer)
