/*
 * Asks the GooglePayManager logger to refresh purchases, returning null when no logger is set and
 * Unit otherwise.
 */
package app.billing.googlepay

import com.dalvidor.stories.common.billing.GooglePayManager
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.handlePurchaseContinuation(): Unit? {
    val billingClient = GooglePayManager.logger
    if (billingClient == null) return null
    billingClient.refreshPurchases()
    return Unit
}
