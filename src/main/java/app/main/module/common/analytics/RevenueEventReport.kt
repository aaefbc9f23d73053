/*
 * Logs Firebase's standard purchase event with the price as its value. Nothing else about the
 * purchase is sent.
 */
package app.main.module.common.analytics

import android.os.Bundle
import app.analytics.EventTracker
import com.google.firebase.analytics.FirebaseAnalytics

/** Firebase's revenue event for a Google Play purchase the server has confirmed. */
object RevenueEventReport {

    fun trackFirebasePurchaseEvent(price: Double) {
        val bundle = Bundle()
        bundle.putDouble(FirebaseAnalytics.Param.VALUE, price)
        // The currency is fixed, so price must already be in US dollars: 4.99 is logged as 4.99
        // USD.
        bundle.putString(FirebaseAnalytics.Param.CURRENCY, "USD")
        EventTracker.firebaseAnalytics.logEvent(FirebaseAnalytics.Event.PURCHASE, bundle)
    }
}
