/*
 * Each alias is the app.reader.ui.click class itself, not a wrapper, so instances and type checks
 * are shared across both names.
 */
package app.ui.databinding.reader.EventLogger.databinding

// The reader's page clicks (app.reader.ui.click) under the names the page adapter imports them by.
typealias PageUnlockClickListener = app.reader.ui.click.PageUnlockClickListener
typealias TextPageClickListener = app.reader.ui.click.TextPageClickListener
typealias TextPageClickListenerAlt = app.reader.ui.click.TextPageClickListenerAlt
typealias UnlockClickListener = app.reader.ui.click.UnlockClickListener
