package app.account

import com.dalvidor.stories.common.billing.GooglePayManager

/**
 * Suspends while missed purchases are looked up again; the user asked, so the outcome is shown.
 */
suspend fun googlePayCoroutine(){
    GooglePayManager.handleUnconsumedPurchase(true)
}
