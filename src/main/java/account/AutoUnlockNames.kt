/*
 * Aliases the auto-unlock page's row toggle and observers to their classes in app.account.
 */
package account

// The auto-unlock list's row toggle and its observers, as AutoUnlockActivity names them.
typealias BookToggleListener = app.account.BookToggleLambda
typealias EmptyStateObserver = app.account.EmptyStateObserver
typealias LaunchBlock = app.account.AutoUnlockObserver
