package homepage.column

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import app.analytics.EventTracker
import kotlin.lazy as createLazy
import app.common.ext.setupRecyclerView
import app.ui.binding.ListFooterBinding2
import app.main.module.common.analytics.AnalyticsTracker
import app.discover.click.RankBookProvider
import com.umeng.analytics.MobclickAgent
import app.common.ext.setDebouncedClick as clickWithTrigger
import app.model.HomeColumnItem
import core.AppContext

class ColumnBooksAltView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val mBinding = DataBindingUtil.inflate<ListFooterBinding2>(
        LayoutInflater.from(context),
        2131493035, // layout resource id
        this,
        true
    )
    private val adapterLazy: Lazy<RankBookProvider> = createLazy { RankBookProvider() }
    private val mAdapter: RankBookProvider
        get() = adapterLazy.value
    var item: HomeColumnItem? = null

    init {
        // Unlike ColumnBooksView, no extra resource id is passed to the list setup.
        mBinding.itemList.setupRecyclerView(mAdapter, 10f, hasFixedSize = false)
        mBinding.title.clickWithTrigger { _ ->
            if (item?.columnInfo != null) {
                val label: String? =
                    item?.columnInfo!!.name?.replace(" ", "")?.trim()
                val click =
                    hashMapOf<String, Any?>("eventId" to "Discover", "key" to "click", "click" to label)
                MobclickAgent.onEventObject(
                    AppContext.context,
                    "Discover",
                    click
                )
                AnalyticsTracker.logEvent(
                    "Discover",
                    "click",
                    label
                )
                // Navigates to the classify screen carrying the column's title, homepageCode and
                // placeCode.
                EventTracker.build("Discover", "click", label, "/featured/classify")
                    .withString("title", item?.columnInfo!!.name)
                    .withInt("homepageCode", item?.columnInfo!!.homepageCode)
                    .withInt("placeCode", item?.columnInfo!!.placeCode)
                    .navigation(context)
            }
        }
    }

    fun bindItem(item: HomeColumnItem) {
        mBinding.empty.text = item.columnInfo?.name
        // Without column info only the title is cleared; the previously stored item and list data
        // stay.
        item.columnInfo?.let { column ->
            this.item = item
            mAdapter.setData(column.bookInfoItems)
        }
    }
}
