package app.novel.reader.read.background

/** The book's unlock state (auto unlock, passes, bonus use), as the reader view model names it. */
typealias AutoUnlockManager = app.book.background.BookBackgroundManager
