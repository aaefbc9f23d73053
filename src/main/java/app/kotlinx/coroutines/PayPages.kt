/*
 * Two names for opening a pay URL, with its title, through openWebPage.
 */
package app.kotlinx.coroutines

/** The coin shop's web payments open their pay page (a URL and its title) in the app's web page. */
fun encode(url: String, title: String) = openWebPage(url, title)
fun updateOrderChannel(url: String, title: String) = openWebPage(url, title)
