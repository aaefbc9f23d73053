/*
 * Three type aliases that give the reader's names to the book dialogs.
 */
package dialogs

// The reader's (wb.MH) names for its dialogs.
typealias BookRecommendDialog = app.bookdialog.RecommendBookDialog
typealias ChapterLoadLaunchBlock = app.bookdialog.BookMoreDialog
typealias PreviousChapterLoadError = app.bookdialog.ReadBackConfirmDialog
