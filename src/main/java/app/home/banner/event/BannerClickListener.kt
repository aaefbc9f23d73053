/*
 * Handles a tap on a banner page: the click is logged to three analytics calls under the same "Me"
 * event, then the item opens through its cmd or, when cmd is null, through the book-detail route.
 * Finally a click report is sent for the book id when one exists.
 */
package app.home.banner.event

import app.main.module.common.analytics.AnalyticsTracker
import app.analytics.EventTracker
import core.AppContext
import app.model.RecommendBookItem
import app.web2app.provider.UrlHandler
import app.web2app.provider.UserBehaviorReport
import com.alibaba.android.arouter.launcher.ARouter
import com.umeng.analytics.MobclickAgent
import com.youth.banner.listener.OnBannerListener

/**
 * 功能说明：Banner点击监听器，上报点击事件；有 cmd 时交给 UrlHandler 处理，否则打开书籍详情页。
 */

class BannerClickListener(val fragment: MineFragment) : OnBannerListener<Any> {
    /**
     * The cast is unchecked, so data that is not a RecommendBookItem throws ClassCastException.
     */
    override fun OnBannerClick(data: Any?, position: Int) {
        val item = data as RecommendBookItem
        val params = EventTracker.eventParams("click", "Banner")
        MobclickAgent.onEventObject(AppContext.context, "Me", params)
        AnalyticsTracker.logEvent("Me", "click", "Banner")
        EventTracker.logEvent("Me", "click", "Banner")
        item.cmd?.run {
            UrlHandler.handleUrl(fragment.requireContext(), this, false)
        } ?: kotlin.run {
            // A missing id is sent to the detail page as 0.
            ARouter.getInstance().build("/read/bookInfo")
                .withInt(
                    "bookId",
                    item.id ?: 0
                )
                .navigation(fragment.requireContext())
        }
        // Runs after either open path, but is skipped when id is null.
        item.id?.let {
            UserBehaviorReport.clickReport(it.toInt(), 1)
        }
    }
}
