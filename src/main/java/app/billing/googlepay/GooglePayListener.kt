package app.billing.googlepay

/** The purchase flow's listener as its loading-state implementation names it. */
typealias GooglePayListener = PayResultCallback
