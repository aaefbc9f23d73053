/*
 * Type aliases only: the reader's names resolve to the book background, animation-end and paint
 * classes themselves.
 */
package com.reader.core.book.helper

// The reader's (wb.MH) names for the book's unlock/background state, its load action and its paints.
typealias CacheViewModel = app.book.background.BookBackgroundManager
typealias LoadBookAction = app.book.reader.data.background.AnimEndListener
typealias ReaderStyle = app.book.background.ReadPaintManager
