package com.dalvidor.stories.common.billing

/** Called while launching the billing flow; notifies the pay listener, if one is set. */
internal suspend fun refreshPurchasesOnLaunch() {
    // With no listener registered this does nothing, and the launch continues unaffected.
    GooglePayManager.payListener?.refreshPurchases()
}
