/*
 * Refreshes purchases through GooglePayManager.logger; returns null when logger is unset,
 * otherwise Unit.
 */
package app.billing.googlepay

import com.dalvidor.stories.common.billing.GooglePayManager

fun createBillingParam(): Unit? {
    val activity = GooglePayManager.logger ?: return null
    activity.refreshPurchases()
    return Unit
}
