/*
 * Asks GooglePayManager's logger to refresh purchases, doing nothing when logger is null.
 */
package app.billing.googlepay

import com.dalvidor.stories.common.billing.GooglePayManager

fun handlePurchase() {
    GooglePayManager.logger?.refreshPurchases()
}
