package app.core.util.analytics

/** A click event's attributes: [eventId] under [eventIdKey], [key] under [keyKey] and [value] under [valueKey]. */
fun eventParams(eventId: String, eventIdKey: String, key: String, keyKey: String, valueKey: String, value: String?): HashMap<String, Any?> =
    hashMapOf(eventIdKey to eventId, keyKey to key, valueKey to value)
