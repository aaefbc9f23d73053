/*
 * analytics is the FirebaseAnalytics instance for the given application, fetched once when the
 * config is built.
 */
package app.sdk.config

import android.app.Application
import com.google.firebase.analytics.FirebaseAnalytics

/** The Firebase Analytics set-up EventTracker logs its events through (the other settings are left unset). */
class ReadConfig(application: Application, userId: String?, userProperties: Map<String, String>?, consent: Boolean?) {
    val analytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(application)
}
