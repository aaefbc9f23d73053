package app.profile

/** The inbox page under the short name some of its handlers use. */
typealias MW = MessageCenterActivity
