package app.payment.ui

/** The tab titles of the pass-card history page: PageTracker, under the name the page uses. */
typealias PaymentTabAdapter = PageTracker
