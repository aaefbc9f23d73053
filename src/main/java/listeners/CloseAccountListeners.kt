/*
 * Type aliases only, resolved at compile time; the three names add no code of their own.
 */
package listeners

// Account deletion step 1's balances binder and clicks, as the screen names them.
typealias BalanceSummaryBinder = app.account.BalanceSummaryBinder
typealias CloseClickListener = app.account.FinishClickListener2
typealias SubmitClickListener = app.account.NavigateClickHandler
