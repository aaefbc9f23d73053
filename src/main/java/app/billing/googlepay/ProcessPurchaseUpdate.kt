/*
 * Passes billing-library purchases to GooglePayManager for processing and returns its result.
 */
package app.billing.googlepay

import com.android.billingclient.api.Purchase
import com.dalvidor.stories.common.billing.GooglePayManager

suspend fun processPurchaseUpdate(purchases: List<Purchase>) =
    GooglePayManager.processPurchases(purchases)
