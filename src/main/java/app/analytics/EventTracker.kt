package app.analytics

import app.sdk.config.ReadConfig
import app.util.delegate.createLazy
import u641u645u636ufe9d.ufeafufeb5u62aufedd.ufeafufeb5u62aufedd.ufeddu628u640u642.StringUtils
import app.util.ActivityTracker

object EventTracker {
    /**
     * The config is built lazily on first use, so ActivityTracker must already hold the
     * application before the first event is logged.
     */
    val trackerLazy = createLazy {
        val application = ActivityTracker.getApp()
        ReadConfig(application, null, null, null)
    }

    fun logEvent(eventId: String?, key: String?, value: String?) {
        // The key and value are wrapped in a Bundle as given. Nulls are passed through unchanged.
        val bundle = StringUtils.createBundle(key, value)
        trackerLazy.value.analytics.logEvent(eventId, bundle)
    }
}
