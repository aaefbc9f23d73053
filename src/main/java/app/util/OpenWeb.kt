package app.util

/** Opens [url] in the app's web page titled [title] (common.ext.openWeb). */
fun openWeb(url: String, title: String) = common.ext.openWeb(url, title)
