package app.analytics.tracking.util

/** A click event's attributes (app.core.util.analytics.eventParams). */
fun eventMap(eventId: String, eventIdKey: String, key: String, keyKey: String, valueKey: String, value: String?) =
    app.core.util.analytics.eventParams(eventId, eventIdKey, key, keyKey, valueKey, value)
