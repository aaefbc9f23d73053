/*
 * Aliases give reader types the names their callers use; shouldDownloadChapter passes its token
 * straight to trackEvent and returns its result.
 */
package app.reader

/** The reader's (wb.MH) name for its batch-unlock event observer. */
typealias BookChangeObserver = ChapterPreviewErrorHandler

/** The read-time callbacks' reporter: a read-time mark is an Adjust event with the given token. */
typealias ReadSession = app.main.module.common.analytics.AdjustEventReport

fun app.main.module.common.analytics.AdjustEventReport.shouldDownloadChapter(eventToken: String) = trackEvent(eventToken)
