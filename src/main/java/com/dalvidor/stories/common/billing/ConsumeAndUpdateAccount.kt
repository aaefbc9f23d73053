package com.dalvidor.stories.common.billing

import app.profile.provider.UserInfoProvider

/** Passes the purchase token to the pay listener, if one is set, then refreshes account info. */
internal suspend fun consumeAndUpdateAccount(purchaseToken: String,) {
    GooglePayManager.payListener?.consumePurchase(purchaseToken)
    // This runs whether or not a listener consumed the token, so account info is always refreshed.
    UserInfoProvider.updateAccountInfo(null)
}
