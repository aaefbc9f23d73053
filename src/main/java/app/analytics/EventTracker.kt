package app.analytics

import app.sdk.config.ReadConfig
import app.util.delegate.createLazy
import u641u645u636ufe9d.ufeafufeb5u62aufedd.ufeafufeb5u62aufedd.ufeddu628u640u642.StringUtils
import common.utils.ActivityTracker
import app.ClickLogger.databinding.databinding.SharedPrefsHelper
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.google.firebase.analytics.FirebaseAnalytics
import java.util.UUID

object EventTracker {
    /**
     * The config is built lazily on first use, so ActivityTracker must already hold the
     * application before the first event is logged.
     */
    val trackerLazy = createLazy {
        val application = ActivityTracker.getApp()
        ReadConfig(application, null, null, null)
    }

    val firebaseAnalytics: FirebaseAnalytics get() = trackerLazy.value.analytics

    @JvmStatic
    fun logEvent(eventId: String, key: String?, value: String?) {
        // The key and value are wrapped in a Bundle as given. Nulls are passed through unchanged.
        val bundle = StringUtils.createBundle(key, value)
        trackerLazy.value.analytics.logEvent(eventId, bundle)
    }

    /** Logs the click, then gives the route for the caller to fill in and navigate. */
    @JvmStatic
    fun build(eventId: String, key: String?, value: String?, path: String): Postcard {
        logEvent(eventId, key, value)
        return ARouter.getInstance().build(path)
    }

    /** The attributes of a click event for Umeng's onEventObject: the key with its value. */
    @JvmStatic
    fun eventParams(key: String, value: String?): HashMap<String, Any?> = hashMapOf(key to value)

    /** The udid kept under KEY_UDID (the one LY gives Adjust); made once when there is none. */
    @JvmStatic
    fun deviceId(): String {
        val prefs = SharedPrefsHelper.getInstance()
        return prefs.getString("KEY_UDID", "").ifEmpty {
            UUID.randomUUID().toString().also { prefs.putString("KEY_UDID", it) }
        }
    }
}
