/*
 * Shows one discover column: a book recycler fed by a cache adapter, plus a "more" control. bind
 * shows the column's name and, only when column info exists, stores the item and loads its books
 * into the adapter. Tapping "more" reads that stored item, reports its name to three analytics
 * sinks, then opens the classify route with the column's title and codes; taps before such a bind
 * do nothing.
 */
package homepage.column

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import app.base.ext.setupRecyclerView
import com.dalvidor.stories.R
import app.reader.main.databinding.ItemView7Binding
import app.reader.main.ui.discover.adapter.CacheAdapter
import app.reader.main.util.analytics.AnalyticsTracker
import app.analytics.EventTracker
import com.umeng.analytics.MobclickAgent
import common.ext.setDebouncedClick
import app.model.HomeColumnItem
import vx.AppContext

class DiscoverColumnView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int  = 0) : LinearLayout(context, attrs, defStyleAttr) {

	private val binding = DataBindingUtil.inflate<ItemView7Binding>(LayoutInflater.from(context), R.layout.home_item_view7, this, true)

	private val mAdapter by lazy { CacheAdapter() }

	var item: HomeColumnItem? = null

	init {
		binding.recyclerView.setupRecyclerView(mAdapter, 10f, R.color.divider_color, includeEdge = false)
		binding.more.setDebouncedClick {
			if (item?.columnInfo != null) {
				item?.columnInfo?.let {
					// column name without spaces is reported as the click value
					val value = it.name?.replace(" ", "")?.trim()
					// A name such as "Top Picks" is sent as "TopPicks"; a null name sends null.
					MobclickAgent.onEventObject(AppContext.context, "Discover", hashMapOf<String, Any?>("eventId" to "Discover", "key" to "click", "click" to value))
					AnalyticsTracker.track("Discover", "click", value)
					EventTracker.build("Discover", "click", value, "/featured/classify")
						.withString("title", it.name)
						.withInt("homepageCode", it.homepageCode)
						.withInt("placeCode", it.placeCode)
						.navigation(context)
				}
			}
		}
	}

	fun bind(item: HomeColumnItem) {
		// Without column info the text is set to null but the earlier item stays, so "more" still
		// opens the previous column.
		binding.emptyText.text = item.columnInfo?.name
		item.columnInfo?.let {
			this.item = item
			mAdapter.setData(it.bookInfoItems)
		}
	}
}
