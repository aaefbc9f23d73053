package com.app.core.common.billing

/** The purchase flow's listener (app.billing.googlepay.PayResultCallback) as GooglePayManager names it. */
typealias PayListener = app.billing.googlepay.PayResultCallback
