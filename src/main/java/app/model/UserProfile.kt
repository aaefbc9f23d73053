package app.model

/** The user's account (md.LB) under the name callers import it by. */
typealias UserProfile = md.LB
