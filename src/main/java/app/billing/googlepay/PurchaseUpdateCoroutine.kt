/*
 * Calls handleConnectionFailure(false), then switches to the main dispatcher to refresh purchases
 * through logger, skipping the refresh when logger is null.
 */
package app.billing.googlepay

import com.dalvidor.stories.common.billing.GooglePayManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun purchaseUpdate() {
    GooglePayManager.handleConnectionFailure(false)
    withContext(Dispatchers.Main) {
        GooglePayManager.logger?.refreshPurchases()
    }
}
