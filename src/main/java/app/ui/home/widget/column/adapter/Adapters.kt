/*
 * Both aliases name app.discover.click provider classes directly, adding no behaviour.
 */
package app.ui.home.widget.column.adapter

/** The home columns' book lists under the names their rows use. */
typealias CacheViewModel = app.discover.click.BookDetailProvider
typealias ProfileClickListener = app.discover.click.RankBookProvider
