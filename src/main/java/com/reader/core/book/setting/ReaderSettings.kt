package com.reader.core.book.setting

/** The reader's (wb.MH) name for the reading preferences. */
typealias ReaderSettings = app.reader.config.ReadingPreferences
