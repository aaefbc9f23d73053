/*
 * Shows one discover column as a two-column vertical staggered grid of books with 10dp dividers,
 * plus a "more" control. bind shows the column's name and, only when column info exists, stores
 * the item and loads its books into the adapter; it then sets the root's bottom padding. Tapping
 * "more" reads the stored item, reports its name to three analytics sinks and opens the classify
 * route with the column's title and codes; taps before such a bind do nothing.
 */
package homepage.column

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.dalvidor.stories.R
import app.reader.main.databinding.ItemView8Binding
import app.reader.main.ext.getColor
import app.discover.click.SimpleBookProvider
import app.reader.main.util.analytics.AnalyticsTracker
import app.analytics.EventTracker
import com.fondesa.recyclerviewdivider.staggeredDividerBuilder
import com.umeng.analytics.MobclickAgent
import common.ext.dp
import common.ext.setDebouncedClick
import app.model.HomeColumnItem
import vx.AppContext

class DiscoverGridColumnView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int  = 0) : LinearLayout(context, attrs, defStyleAttr) {

	private val binding = DataBindingUtil.inflate<ItemView8Binding>(LayoutInflater.from(context), R.layout.home_item_view8, this, true)

	private val mAdapter by lazy { SimpleBookProvider() }

	var item: HomeColumnItem? = null

	init {
		val recyclerView = binding.recyclerView
		// two-column staggered grid with 10dp dividers between the items
		recyclerView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
		recyclerView.adapter = mAdapter
		val dividerBuilder = recyclerView.context.staggeredDividerBuilder()
		// The divider color is set only when getColor yields a value; otherwise the builder keeps
		// its default color.
		getColor(R.color.divider_color)?.let { dividerBuilder.color(it) }
		dividerBuilder.size(10f.dp).build().addTo(recyclerView)
		binding.more.setDebouncedClick {
		if (item?.columnInfo != null) {
			item?.columnInfo?.let {
				// column name without spaces is reported as the click value
				val value = it.name?.replace(" ", "")?.trim()
				// For example, "New Arrivals" is reported as "NewArrivals".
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
		binding.emptyView.text = item.columnInfo?.name
		item.columnInfo?.let {
			this.item = item
			mAdapter.setData(it.bookInfoItems)
		}
		// Runs on every bind; setPadding replaces all four sides, so any left, top or right
		// padding from the layout becomes 0.
		binding.rootLayout.setPadding(0, 0, 0, 60.dp)
	}
}
