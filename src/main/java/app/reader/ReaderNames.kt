package app.reader

/** The reader's (wb.MH) name for its batch-unlock event observer. */
typealias BookChangeObserver = ChapterPreviewErrorHandler
