/*
 * These are aliases only: each name is the same type as its app.reader target, so the two can be
 * used in place of each other and no new class exists at run time.
 */
package callbacks

// The reader's (wb.MH) names for its observers and listeners, which app.reader holds under others.
typealias BookUpdateObserver = app.reader.FlagChangedObserver
typealias CountdownObserver = app.reader.SelectionObserver
typealias ErrorRetryListener = app.reader.ShowCoverAction
typealias PageItemListener = app.reader.ChapterRefreshAction
typealias PageSettledObserver = app.reader.ChapterListObserver
typealias ReadTimeListener = app.reader.FinishReaderAction
typealias StatusObserver = app.reader.BatchUnlockObserver
typealias UserChangeObserver = app.reader.AutoUnlockObserver
typealias WelfareSvgClickListener = app.reader.RetryClickListener
