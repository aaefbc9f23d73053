package app.billing.googlepay

/** The purchase flow's listener as GooglePayManager holds it (logger) and the Java purchase listener reads it. */
interface PayResultCallback : BillingClient
