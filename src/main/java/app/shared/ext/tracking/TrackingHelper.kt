/*
 * Forwards click-tracking calls to the app's analytics helpers as static methods that Java callers
 * can reach.
 */
package app.shared.ext.tracking

import app.analytics.EventTracker
import app.core.util.analytics.eventParams

/** A click event's attributes (eventParams) and the route to a page with the click recorded (EventTracker.build). */
object TrackingHelper {
    /**
     * JvmStatic lets Java call TrackingHelper.buildEventParams directly, without going through
     * INSTANCE.
     */
    @JvmStatic
    fun buildEventParams(eventId: String, eventIdKey: String, key: String, keyKey: String, valueKey: String, value: String?) =
        eventParams(eventId, eventIdKey, key, keyKey, valueKey, value)

    @JvmStatic
    fun buildTrackedRoute(eventId: String, key: String?, value: String?, path: String) = EventTracker.build(eventId, key, value, path)
}
