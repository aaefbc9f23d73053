package app.profile

/** The coin shop under the name the pay callbacks import. */
typealias MS = RechargeActivity
