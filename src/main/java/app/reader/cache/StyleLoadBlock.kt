package app.reader.cache

/**
 * The reader menu's style load (BottomMenuView): the server's background images join the shared
 * style list, then its callback runs on the main thread.
 */
typealias StyleLoadBlock = app.book.background.QueryBonusUnlockLaunchBlock
