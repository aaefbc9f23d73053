package app.core.ui.common.user.message.adapter

/** The inbox's tab titles: the tab strip adapter payment.ui.PageTracker, under the name the inbox uses. */
typealias InboxTabNavigatorAdapter = app.payment.ui.PageTracker
