/*
 * Renders a homepage column as a book list whose "more" control opens the category screen for that
 * column. The init block passes the adapter to the recycler view with a float value, a resource id
 * and non-fixed size, then registers the click handler. bindItem must run before the handler does
 * anything, because it supplies the stored item. On click, one label made from the column name
 * goes to both analytics calls and the route, and the name, homepage code and place code go along
 * as navigation extras.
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
import app.ui.binding.ListHeaderBinding
import app.ui.home.report.analytics.AnalyticsTracker
import app.ui.home.widget.column.adapter.CacheViewModel
import com.umeng.analytics.MobclickAgent
import lib.databinding.BindingHelper
import lib.view.ext.clickWithTrigger
import app.model.HomeColumnItem
import vx.AppContext

class ColumnBooksView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val mBinding = BindingHelper.inflate<ListHeaderBinding>(
        LayoutInflater.from(context),
        2131493034, // layout resource id
        this,
        true
    )
    /**
     * Created lazily, but its first read is during init, so nothing is left to defer.
     */
    private val adapterLazy: Lazy<CacheViewModel> = createLazy { CacheViewModel() }
    private val mAdapter: CacheViewModel
        get() = adapterLazy.value
    /**
     * Stays null until bindItem receives an item that has column info.
     */
    var item: HomeColumnItem? = null

    init {
        // 2131034910 is a resource id handed to the list setup
        mBinding.recyclerView.setupRecyclerView(mAdapter, 10f, 2131034910, hasFixedSize = false)
        mBinding.more.clickWithTrigger { _ ->
            if (item?.columnInfo != null) {
                // For a name such as " Hot Reads " every space is dropped, giving "HotReads"; trim
                // then strips only other whitespace.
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
        mBinding.emptyView.text = item.columnInfo?.name
        // Without column info, the previous item and adapter data remain, so the title can change
        // while the list does not.
        item.columnInfo?.let { column ->
            this.item = item
            mAdapter.setData(column.bookInfoItems)
        }
    }
}
