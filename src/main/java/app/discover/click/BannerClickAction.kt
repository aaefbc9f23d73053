/*
 * Handles a tap on a recommended-book banner. When the banner has a command string, it is passed
 * to UrlHandler; otherwise the book detail route opens with the item's id. Exactly one of these
 * two branches runs. In both cases the click is then reported by id, and the banner's adapter
 * position and the Banner discover section are tracked.
 */
package app.discover.click

import android.view.View
import app.analytics.AnalyticsTracker
import app.analytics.ClickTracker
import app.analytics.EventTracker
import app.core.AppContext
import app.model.RecommendBookItem
import app.web2app.provider.UrlHandler
import app.web2app.provider.UserBehaviorReport
import com.alibaba.android.arouter.launcher.ARouter
import android.content.Context
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalvidor.stories.home.view.adapter.HomeBannerAdapter
import com.dalvidor.stories.home.view.adapter.HomeBanner2Adapter
import com.umeng.analytics.MobclickAgent

class BannerClickAction(
    private val item: RecommendBookItem,
    private val viewHolder: BaseViewHolder,
    private val context: Context
) : (View) -> Unit {
    /** A banner of the home banner rows. */
    constructor(item: RecommendBookItem, viewHolder: BaseViewHolder, bannerAdapter: HomeBannerAdapter) :
        this(item, viewHolder, bannerAdapter.context)

    /**
     * Like the constructor above, this one only takes the adapter's context, which is used for URL
     * handling and navigation.
     */
    constructor(item: RecommendBookItem, viewHolder: BaseViewHolder, bannerAdapter: HomeBanner2Adapter) :
        this(item, viewHolder, bannerAdapter.context)

    override fun invoke(view: View) {
        val cmd = item.cmd
        if (cmd != null) {
            // A command containing "invite" anywhere is logged as a banner_1 click to three
            // trackers. It is then handled like any other command.
            if (cmd.contains("invite")) {
                val params = EventTracker.eventParams("click", "banner_1")
                MobclickAgent.onEventObject(AppContext.instance(), "Banner", params)
                ClickTracker.logEvent("Banner", "click", "banner_1")
                EventTracker.logEvent("Banner", "click", "banner_1")
            }

            UrlHandler.handleUrl(context, cmd, false)
        }

        // Banners without a command open the book detail page
        if (cmd == null) {
            // A null id is sent as bookId 0 here.
            ARouter.getInstance().build("/read/bookInfo")
                .withInt("bookId", item.id ?: 0)
                .navigation(context)
        }
        item.id?.let { UserBehaviorReport.clickReport(it, 1) }
        // bindingAdapterPosition is RecyclerView's NO_POSITION (-1) if the holder is no longer
        // bound when the click runs.
        AnalyticsTracker.trackBannerClick(viewHolder.bindingAdapterPosition)
        AnalyticsTracker.trackDiscoverClick("Banner")
    }
}
