/*
 * Logs Firebase Analytics events with one string parameter, and the FirebaseAnalytics instance is
 * created lazily from whichever activity is current at first use.
 */
package app.main.module.common.analytics

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import app.util.ActivityTracker

object AnalyticsTracker {
    private val firebaseAnalytics by lazy {
        FirebaseAnalytics.getInstance(ActivityTracker.currentActivity)
    }

    @JvmStatic
    fun logEvent(eventId: String, bookKey: String?, bookValue: String?) {
        val bundle = Bundle()
        bundle.putString(bookKey, bookValue)
        firebaseAnalytics.logEvent(eventId, bundle)
    }
}
