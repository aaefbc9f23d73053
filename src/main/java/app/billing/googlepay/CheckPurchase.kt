/*
 * Suspends until the given manager has processed its unfinished orders, returning that result.
 */
package app.billing.googlepay

import com.dalvidor.stories.common.billing.GooglePayManager

suspend fun checkPurchase(manager: GooglePayManager) = manager.processUnfinishedOrders()
