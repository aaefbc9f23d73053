/*
 * A function object that turns each card it is invoked with into a show report.
 */
package listener

import app.home.banner.event.GlobalFlags
import app.model.RecommendBookItem
import app.web2app.provider.UserBehaviorReport
import homepage.column.BannerListView

/**
 * Reports each card that comes on top of [view]'s stack as shown, as the view reports its first top
 * card, while the home page is resumed.
 */
class AnalyticsTracker(view: BannerListView) : (RecommendBookItem) -> Unit {
    override fun invoke(item: RecommendBookItem) {
        // Cards without an id are skipped; the others are reported only while GlobalFlags.flag is
        // true.
        val id = item.id ?: return
        if (GlobalFlags.flag) UserBehaviorReport.showReport(id, 1, false)
    }
}
