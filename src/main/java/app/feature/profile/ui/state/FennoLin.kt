package app.feature.profile.ui.state

/** The account (coins and bonus) as the coin shop names it: UserInfoProvider. */
typealias FennoLin = app.profile.provider.UserInfoProvider
