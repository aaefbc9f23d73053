/*
 * Sends each analytics event to three sinks in a fixed order: Umeng's MobclickAgent, the
 * EventReporter alias, then Firebase through EventTracker.logEvent. Each method turns an event id
 * plus one key and value into a Umeng attribute map, a report call and a Firebase bundle. Nothing
 * is returned or deduplicated.
 */
package app.analytics

import app.image.getString2
import com.umeng.analytics.MobclickAgent
import common.utils.ActivityTracker
import app.main.module.common.analytics.AnalyticsTracker as EventReporter
import vx.LY

object AnalyticsTracker {
    fun trackEvent(eventId: String, param: String) {
        val map = HashMap<String, Any?>()
        // The param becomes the key, with the fixed value "1". For example, trackEvent("X", "Y")
        // sends {Y=1} to Umeng and the pair (Y, "1") to the other two sinks.
        map[param] = "1"
        MobclickAgent.onEventObject(LY.context, eventId, map)
        EventReporter.report(eventId, param, "1")
        EventTracker.logEvent(eventId, param, "1")
    }

    fun trackLogin(value: String) {
        // Only the four listed values send a Umeng event, whose id comes from getString2. Any
        // other value, including a different case, skips Umeng but still reaches the two calls
        // below.
        when (value) {
            "Email" -> MobclickAgent.onEvent(LY.context, getString2(2131821071))
            "Guest" -> MobclickAgent.onEvent(LY.context, getString2(2131821074))
            "Facebook" -> MobclickAgent.onEvent(LY.context, getString2(2131821072))
            "Google" -> MobclickAgent.onEvent(LY.context, getString2(2131821073))
        }
        EventReporter.report("LogIn", "LogIn", value)
        EventTracker.logEvent("LogIn", "LogIn", value)
    }

    /**
     * str goes unchanged to all three sinks, and Umeng gets the map {click=str}.
     */
    fun trackDiscoverClick(str: String?) {
        val hashMapOf = EventTracker.eventParams("click", str)
        MobclickAgent.onEventObject(LY.context, "Discover", hashMapOf)
        EventReporter.report("Discover", "click", str)
        EventTracker.logEvent("Discover", "click", str)
    }

    fun trackBannerClick(i: Int, key: String = "click", value: String = "1") {

        // Each index from 0 to 4 takes its own event id from an app string resource and sends the
        // same key and value map. Any other index sends nothing. For example, trackBannerClick(1)
        // sends {click=1} under the id of resource 2131821112.
        when (i) {
            0 -> {
                val eventId = ActivityTracker.getApp().getString(2131821110)
                val map = HashMap<String, Any?>()
                map[key] = value
                MobclickAgent.onEventObject(LY.context, eventId, map)
                EventReporter.report(eventId, key, value)
                EventTracker.logEvent(eventId, key, value)
            }
            1 -> {
                val eventId = ActivityTracker.getApp().getString(2131821112)
                val map = HashMap<String, Any?>()
                map[key] = value
                MobclickAgent.onEventObject(LY.context, eventId, map)
                EventReporter.report(eventId, key, value)
                EventTracker.logEvent(eventId, key, value)
            }
            2 -> {
                val eventId = ActivityTracker.getApp().getString(2131821111)
                val map = HashMap<String, Any?>()
                map[key] = value
                MobclickAgent.onEventObject(LY.context, eventId, map)
                EventReporter.report(eventId, key, value)
                EventTracker.logEvent(eventId, key, value)
            }
            3 -> {
                val eventId = ActivityTracker.getApp().getString(2131821109)
                val map = HashMap<String, Any?>()
                map[key] = value
                MobclickAgent.onEventObject(LY.context, eventId, map)
                EventReporter.report(eventId, key, value)
                EventTracker.logEvent(eventId, key, value)
            }
            4 -> {
                val eventId = ActivityTracker.getApp().getString(2131821108)
                val map = HashMap<String, Any?>()
                map[key] = value
                MobclickAgent.onEventObject(LY.context, eventId, map)
                EventReporter.report(eventId, key, value)
                EventTracker.logEvent(eventId, key, value)
            }
        }
    }
}
