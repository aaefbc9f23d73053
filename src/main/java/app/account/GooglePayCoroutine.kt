package app.account

import com.dalvidor.stories.common.billing.GooglePayManager

/**
 * Suspends while purchases are refreshed, passing true to the billing manager.
 */
suspend fun googlePayCoroutine(){
    GooglePayManager.refreshPurchases(true)
}
