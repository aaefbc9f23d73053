package app.delegate

/** The loading state (LoadingStateHolder) as the coin shop's Stripe pay-URL callback names it. */
typealias PropertyDelegationLoader = app.web2app.provider.LoadingStateHolder
