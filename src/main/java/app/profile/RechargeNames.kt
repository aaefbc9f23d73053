/*
 * Gives the coin shop's views and data the names the recharge screen reads. Each one forwards to a
 * differently named binding or provider member and keeps no state of its own.
 */
package app.profile

import app.ui.binding.ListScreenBinding
import app.web2app.provider.RechargeManager
import app.profile.provider.UserInfoProvider
import app.model.UserProfile

// The coin shop's views (activity_recharge) under their layout names, as RechargeActivity reads them.
val ListScreenBinding.close get() = closeIcon
/**
 * Like the others, this is a getter run on every read, so it always returns the binding's current
 * field.
 */
val ListScreenBinding.topBg get() = shareIcon
val ListScreenBinding.record get() = refreshIcon
val ListScreenBinding.onlineService get() = coverImage
val ListScreenBinding.ivCoins get() = menuIcon
val ListScreenBinding.ivBonus get() = helpIcon
val ListScreenBinding.background get() = backButton
val ListScreenBinding.tips get() = secondaryButton
val ListScreenBinding.restore get() = primaryButton

/** The web payment waiting for its check (the pending order) and its check count, as the shop clears them. */
var RechargeManager.listener: String?
    get() = pendingUrl
    set(value) {
        // Writing null clears pendingUrl, with no other side effect.
        pendingUrl = value
    }
val RechargeManager.count get() = counter

/** The account info the shop's balances show. */
val UserInfoProvider.fragment get() = accountInfoLiveData

/** The account: clearing it fetches it again from the server, setting it keeps the given one. */
var UserInfoProvider.current: UserProfile?
    get() = accountInfo
    set(value) {
        // The getter still returns accountInfo, so after a null it shows whatever
        // updateAccountInfo leaves there.
        if (value == null) updateAccountInfo(null) else saveAccountInfo(value)
    }
