/*
 * Sends Adjust events for app milestones, tagging the plain and resource-based reports with the
 * current user id. Tokens come either as raw strings or as string resources resolved through
 * ActivityTracker.currentActivity, so the resource-based calls need a current activity. Some
 * resource events are sent once only, guarded by a persisted SharedPrefsHelper flag keyed by the
 * resolved token. trackReadCount keeps a persisted chapter counter and fires an event only at
 * fixed milestones.
 */
package app.main.module.common.analytics

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.dalvidor.stories.R
import app.ClickLogger.databinding.databinding.Logger
import app.analytics.AppConstants
import app.ClickLogger.databinding.databinding.SharedPrefsHelper
import app.datastore.utils.DataStoreUtils
import app.profile.provider.UserInfoProvider
import app.util.ActivityTracker

object AdjustEventReport {

    // Events in this list are reported only once
    private val ids by lazy {
        arrayListOf<Int>(
            R.string.app_free_book_no_ad_register_one_time,
            R.string.app_read_pay_refresh,
            R.string.app_read_pay_refresh_completed,
            R.string.app_free_book_no_ad_register_one_time_refresh
        )
    }

    /**
     * The token goes to Adjust as given, and the userId callback parameter is the provider's id
     * converted to text.
     */
    fun trackReport(eventToken: String) {
        Logger.log("AdjustEventReport trackReport: " + eventToken)
        val adjustEvent = AdjustEvent(eventToken)
        adjustEvent.addCallbackParameter("userId", UserInfoProvider.instance.getUserId().toString())
        Adjust.trackEvent(adjustEvent)
    }

    /** trackReport under the name its other callers use. */
    fun trackEvent(eventToken: String) = trackReport(eventToken)

    /**
     * The resource id is resolved to its string, and that string is the Adjust token.
     */
    fun trackReportId(id: Int) {
        Logger.log("AdjustEventReport trackReport: " + ActivityTracker.currentActivity.getString(id))
        // For one-time events the resolved token string is the preference key. If the flag is
        // already true the call returns without reporting, otherwise the flag is written before
        // the event is tracked.
        if (ids.indexOf(id) >= 0) {
            if (SharedPrefsHelper.instance.get(ActivityTracker.currentActivity.getString(id), false)) {
                ActivityTracker.currentActivity.getString(id)
                return
            } else {
                SharedPrefsHelper.instance.put(ActivityTracker.currentActivity.getString(id), true)
            }
        }
        val adjustEvent = AdjustEvent(ActivityTracker.currentActivity.getString(id))
        adjustEvent.addCallbackParameter("userId", UserInfoProvider.instance.getUserId().toString())
        Adjust.trackEvent(adjustEvent)
    }

    /**
     * Revenue event without a userId parameter, with the price recorded in USD.
     */
    fun trackRevenue(id: Int, price: Double) {
        val adjustEvent = AdjustEvent(ActivityTracker.currentActivity.getString(id))
        adjustEvent.setRevenue(price, "USD")
        Adjust.trackEvent(adjustEvent)
    }

    /**
     * The buy-success event with its revenue in USD and the product bought.
     */
    fun trackBuyEventReport(productId: String, price: Double) {
        val adjustEvent = AdjustEvent(ActivityTracker.currentActivity.getString(R.string.eventbuysuccess))
        adjustEvent.setRevenue(price, "USD")
        adjustEvent.addCallbackParameter("productId", productId)
        Adjust.trackEvent(adjustEvent)
    }

    /**
     * Each call adds one to the persisted READ_CHAPTER_COUNT and reports only when the new count
     * hits a milestone. For example, a stored 9 becomes 10 and sends EVENT_10_CHAPTER, while 10
     * becomes 11 and sends nothing.
     */
    fun trackReadCount() {
        var count = DataStoreUtils.get("READ_CHAPTER_COUNT", 0)
        count += 1
        DataStoreUtils.put("READ_CHAPTER_COUNT", count)
        // Counts 1 through 6 each report, after that only 10, 15, 20, 50 and 100 do, and counts
        // above 100 never report.
        when (count) {
            1 -> {
                trackReport(AppConstants.EVENT_1_CHAPTER)
            }
            2 -> {
                trackReport(AppConstants.EVENT_2_CHAPTER)
            }
            3 -> {
                trackReport(AppConstants.EVENT_3_CHAPTER)
            }
            4 -> {
                trackReport(AppConstants.EVENT_4_CHAPTER)
            }
            5 -> {
                trackReport(AppConstants.EVENT_5_CHAPTER)
            }
            6 -> {
                trackReport(AppConstants.EVENT_6_CHAPTER)
            }
            10 -> {
                trackReport(AppConstants.EVENT_10_CHAPTER)
            }
            15 -> {
                trackReport(AppConstants.EVENT_15_CHAPTER)
            }
            20 -> {
                trackReport(AppConstants.EVENT_20_CHAPTER)
            }
            50 -> {
                trackReport(AppConstants.EVENT_50_CHAPTER)
            }
            100 -> {
                trackReport(AppConstants.EVENT_100_CHAPTER)
            }
            else -> {

            }
        }
    }
}

/** The reader counts a chapter read (ReaderPageListener's ReadAnalytics.track) through trackReadCount. */
fun AdjustEventReport.track() = trackReadCount()

/** The Adjust event whose token is the string resource id, as ReadTimeTipper.showTip names it. */
fun AdjustEventReport.showTip(id: Int) = trackReportId(id)
