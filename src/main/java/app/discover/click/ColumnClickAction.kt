/*
 * Handles a tap on a recommended item. A non-null cmd goes to UrlHandler, with extra Banner events
 * when it starts with "invite". A null cmd opens the book info route. Both paths end with a
 * behaviour report and two Discover click events.
 */
package app.discover.click

import android.view.View
import app.analytics.AnalyticsTracker
import app.analytics.Analytics
import app.analytics.EventTracker
import app.model.RecommendBookItem
import app.web2app.provider.UrlHandler
import app.web2app.provider.UserBehaviorReport
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalvidor.stories.home.view.adapter.HomeItemView1Adapter
import com.umeng.analytics.MobclickAgent
import vx.AppContext

class ColumnClickAction(val item: RecommendBookItem, val holder: BaseViewHolder, val adapter: HomeItemView1Adapter) : (View) -> Unit {
    override fun invoke(view: View) {
        val cmd = this.item.cmd
        if (cmd != null) {
            if (cmd.startsWith("invite")) {
                val map = EventTracker.eventParams("click", "banner_1")
                MobclickAgent.onEventObject(AppContext.instance, "Banner", map)
                Analytics.logEvent("Banner", "click", "banner_1")
                EventTracker.logEvent("Banner", "click", "banner_1")
            }
            UrlHandler.handleUrl(adapter.context, cmd, false)
        }
        // This is reached only when cmd is null, and a null id is sent as bookId 0.
        if (cmd == null) {
            ARouter.getInstance().build("/read/bookInfo").withInt("bookId", this.item.id
                ?: 0).navigation(adapter.context)
        }
        this.item.id?.let { UserBehaviorReport.clickReport(it, 1) }
        // The position is read at click time, so it reflects the holder's current binding, or -1
        // if the holder is no longer bound.
        AnalyticsTracker.trackBannerClick(holder.bindingAdapterPosition)
        AnalyticsTracker.trackDiscoverClick("Banner")
    }
}
