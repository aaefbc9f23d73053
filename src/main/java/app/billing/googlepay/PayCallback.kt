package app.billing.googlepay

/** The coin shop's name for a Google Play purchase's callbacks. */
typealias PayCallback = OnPaymentListener
