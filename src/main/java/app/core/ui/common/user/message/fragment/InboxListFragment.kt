package app.core.ui.common.user.message.fragment

/** A list of the inbox's messages of one type: bookshelf.history.ui.CacheFragment. */
typealias InboxListFragment = app.bookshelf.history.ui.CacheFragment
