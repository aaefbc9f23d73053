package com.dalvidor.stories.common.billing

/** Runs once billing setup has finished to query products. */
internal suspend fun queryProductsAfterSetup() {
    // Any failure from the product query propagates to the caller, since nothing here catches it.
    GooglePayManager.queryProducts()
}
