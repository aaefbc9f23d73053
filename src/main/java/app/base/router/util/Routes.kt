package app.base.router.util

import app.analytics.EventTracker
import app.core.util.analytics.eventParams

/** A click event's attributes (eventParams). */
fun generateClickStr(eventId: String, eventIdKey: String, key: String, keyKey: String, valueKey: String, value: String?) =
    eventParams(eventId, eventIdKey, key, keyKey, valueKey, value)

/** The route to [path], its click recorded (EventTracker.build). */
fun buildRoute(eventId: String, key: String?, value: String?, path: String) = EventTracker.build(eventId, key, value, path)
