/*
 * Hosts a card-stack RecyclerView of recommended books, with swiping handled by a touch-helper
 * callback that shares the adapter and also gets each item list. submitItems hides the view on
 * null or empty input. Otherwise it pads the list to at least four cards and passes it to both the
 * adapter and the callback. Once the adapter holds items, a later list is applied only while
 * Flags.enabled is true, and every non-empty submit clears that flag.
 */
package homepage.column

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding.ListBinding2
import app.web2app.provider.UserBehaviorReport
import app.home.banner.flags.Flags
import app.home.banner.event.GlobalFlags
import app.ui.common.core.util.util.common.DiscoverClickListener
import com.dalvidor.stories.R
import com.dalvidor.stories.home.view.adapter.HomeItemView1Adapter
import com.dalvidor.stories.home.view.widget.cardlayout.CardLayoutManager
import core.ext.inflate
import core.view.setViewVisible
import core.widget.common.SwipeTouchHelper
import listener.AnalyticsTracker
import app.model.RecommendBookItem

class BannerListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding: ListBinding2 = inflate(
        LayoutInflater.from(context),
        R.layout.home_item_view1,
        this,
        true
    )

    private val mAdapter by lazy { HomeItemView1Adapter(context) }
    private val itemTouchHelperCallback by lazy {
        DiscoverClickListener(mAdapter).apply {
            tracker = AnalyticsTracker(this@BannerListView)
        }
    }

    init {
        val recyclerView = binding.recyclerView
        recyclerView.layoutManager = CardLayoutManager()
        recyclerView.adapter = mAdapter
        recyclerView.itemAnimator = null
        // Reading the lazy callback here creates it around the same mAdapter, so the swipe logic
        // and the displayed cards share one source.
        SwipeTouchHelper(itemTouchHelperCallback).attachToRecyclerView(recyclerView)
    }

    fun submitItems(items: List<RecommendBookItem>?) {
        if (items.isNullOrEmpty()) {
            setViewVisible(binding.root, false)
        } else {
            val moddedItems = padItems(items)
            // After the first fill, a new list is dropped unless Flags.enabled was set, so
            // repeated binds do not reset the card stack.
            if (mAdapter.itemCount > 0) {
                if (Flags.enabled) {
                    mAdapter.setData(moddedItems)
                    // The callback gets the same padded list as the adapter so its item positions
                    // match the visible cards.
                    itemTouchHelperCallback.submitItems(moddedItems)
                    setViewVisible(binding.root, true)
                }
            } else {
                mAdapter.setData(moddedItems)
                itemTouchHelperCallback.submitItems(moddedItems)
                // Takes the id of the last padded item, if present, as an Int; the report is sent
                // only when that id exists and GlobalFlags.flag is true.
                val topBookId = mAdapter.getItem(moddedItems.lastIndex)?.id?.toInt()
                if (topBookId != null && GlobalFlags.flag)
                    UserBehaviorReport.showReport(topBookId, 1, false)
                // items is non-empty in this branch, so this always shows the view.
                setViewVisible(binding.root, items.isNotEmpty())
            }
            // Cleared on every non-empty submit, including ignored ones, so something must set it
            // again before another list can replace the cards.
            Flags.enabled = false
        }
    }

    /** The home page's name for [submitItems]. */
    fun bindBanners(items: List<RecommendBookItem>?) = submitItems(items)

    // Repeats the items until there are at least four cards.
    private fun padItems(items: List<RecommendBookItem>): List<RecommendBookItem> {
        val count = items.size
        if (count >= 4) {
            return items
        }
        val moddedItems = ArrayList(items)
        items.forEach {
            moddedItems.add(it.copy())
        }
        // Each pass appends a copy of every item, doubling the list: one item becomes 2 and then
        // 4, two become 4, three become 6, so the result can be larger than four.
        return padItems(moddedItems)
    }
}
