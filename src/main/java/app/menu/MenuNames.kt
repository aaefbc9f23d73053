package app.menu

/** The reader's (wb.MH) name for the auto-read state listener it gives the page view. */
typealias AutoReadStateListener = app.reader.EmptyCallback
