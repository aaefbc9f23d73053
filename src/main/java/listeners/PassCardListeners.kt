/*
 * Compile-time aliases only; each click's behaviour lives in its app.account class.
 */
package listeners

/** The pass-card history page's clicks under the names the page imports them by. */
typealias BackClickListener = app.account.FinishPageClickListener
typealias TipsClickListener = app.account.GlossaryClickListener
