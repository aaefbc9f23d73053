package app.reader.cache

/** The reader's page styles (the day and night styles, and the list the bottom menu offers). */
typealias CacheAdapter = app.book.background.PageBackgrounds
