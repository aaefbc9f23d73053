/*
 * Shows a homepage column as a titled list of books with a "more" control that opens a category
 * screen. Construction inflates the layout into this view and attaches the adapter to the list.
 * bindItem later sets the title, stores the item and gives the adapter the column's book items. A
 * tap on more reads the stored item, logs the click to two analytics calls under one label and
 * navigates with the column's name and codes.
 */
package homepage.column

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.base.router.util.buildRoute
import app.base.router.util.generateClickStr
import kotlin.lazy as createLazy
import app.common.ext.setupRecyclerView
import app.ui.binding.ListFooterBinding2
import app.ui.home.report.analytics.AnalyticsTracker
import app.ui.home.widget.column.adapter.ProfileClickListener
import com.umeng.analytics.MobclickAgent
import lib.databinding.BindingHelper
import lib.view.ext.clickWithTrigger
import app.model.HomeColumnItem
import vx.AppContext

class ColumnBooksAltView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val mBinding = BindingHelper.inflate<ListFooterBinding2>(
        LayoutInflater.from(context),
        2131493035, // layout resource id
        this,
        true
    )
    /**
     * Built on first read, which happens in init, so the adapter exists once construction
     * finishes.
     */
    private val adapterLazy: Lazy<ProfileClickListener> = createLazy { ProfileClickListener() }
    private val mAdapter: ProfileClickListener
        get() = adapterLazy.value
    /**
     * Only bindItem sets this, and only when column info is present; while it is null, taps on
     * more do nothing.
     */
    var item: HomeColumnItem? = null

    init {
        mBinding.recyclerView.setupRecyclerView(mAdapter, 10f, hasFixedSize = false)
        mBinding.more.clickWithTrigger { _ ->
            if (item?.columnInfo != null) {
                // Spaces are removed before trimming, so a name like "New Books" gives the label
                // "NewBooks".
                val label: String? =
                    item?.columnInfo!!.name?.replace(" ", "")?.trim()
                val click =
                    generateClickStr(
                        "Discover",
                        "eventId",
                        "click",
                        "key",
                        "click",
                        label
                    )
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
                // The same label goes into the route together with the target path.
                buildRoute(
                    "Discover",
                    "click",
                    label,
                    "/featured/classify"
                )
                    .withString("title", item?.columnInfo!!.name)
                    .withInt("homepageCode", item?.columnInfo!!.homepageCode)
                    .withInt("placeCode", item?.columnInfo!!.placeCode)
                    .navigation(context)
            }
        }
    }

    fun bindItem(item: HomeColumnItem) {
        // The title is set even when column info is null, but item and the list then keep their
        // previous values.
        mBinding.emptyView.text = item.columnInfo?.name
        item.columnInfo?.let { column ->
            this.item = item
            mAdapter.setData(column.bookInfoItems)
        }
    }
}
