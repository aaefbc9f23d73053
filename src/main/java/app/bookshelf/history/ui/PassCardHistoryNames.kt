package app.bookshelf.history.ui

/** A record's button (its child click) opens the record's book, or the home page. */
typealias PageTracker = BookItemClickListener

/** Pulling past the end of the list loads the next page of records. */
typealias ApiUrls = BookActionListener
