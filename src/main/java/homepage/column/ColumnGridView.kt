/*
 * Shows one home-page column as a horizontally scrolling two-row grid of books with a more
 * control. Setting item puts the column's name into emptyText and its book list into the adapter.
 * Init sets up the grid, its dividers and the click handler. The handler reads item only at click
 * time, so a click before any item is set does nothing.
 */
package homepage.column

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.umeng.analytics.MobclickAgent
import app.model.HomeColumnItem
import app.ui.binding.ListBaseBinding
import app.ui.databinding.res.getColor
import app.discover.click.BookItemAdapter
import app.ui.databinding.analytics.event.EventRecorder
import app.analytics.EventTracker
import app.recycler.decoration.divider.ItemDecorations
import app.core.util.analytics.eventParams
import common.binding.BindingUtils
import common.ext.click
import common.ext.dp
import base.AppContext

class ColumnGridView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val mBinding: ListBaseBinding = BindingUtils.inflate(LayoutInflater.from(context), 2131493033, this, true)

    private val mAdapter by lazy { BookItemAdapter() }

    var item: HomeColumnItem?  = null
        set(value) {
            field = value
            mBinding.emptyText.text = value?.columnInfo?.name
            mAdapter.setData(value?.columnInfo?.bookInfoItems)
        }

    init {
        mBinding.recyclerView.apply {
            // Two spans with HORIZONTAL orientation give two rows that scroll sideways.
            val layoutManager = GridLayoutManager(context, 2, GridLayoutManager.HORIZONTAL, false)
            this.layoutManager = layoutManager
            setAdapter(mAdapter)

            ItemDecorations.create(context)
                .apply {
                    setColor(getColor(2131034910))
                    setSize(dp(10f), 0)
                }
                .build()
                .attachTo(this)
        }

        mBinding.more.click {
            item?.columnInfo?.let { column ->
                val event = column.name?.replace(" ", "")?.trim()
                MobclickAgent.onEventObject(AppContext.get(), "Discover", eventParams("Discover", "eventId", "click", "key", "click", event))
                EventRecorder.recordUmengEvent("Discover", "click", event)
                // The same label feeds all three analytics calls, then this builder opens
                // /featured/classify with the column's title and codes.
                EventTracker.build("Discover", "click", event, "/featured/classify")
                    .withString("title", column.name)
                    .withInt("homepageCode", column.homepageCode)
                    .withInt("placeCode", column.placeCode)
                    .navigation(context)
            }
        }
    }
}
