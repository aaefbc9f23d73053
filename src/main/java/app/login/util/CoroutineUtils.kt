package app.login.util

import common.ext.openWeb

/** Opens [url] in the app's web page (route /profile/web); a null [title] leaves the page untitled. [type] (the callers pass 2) is not read. */
fun openUrl(url: String, title: String?, type: Int) = openWeb(url, title ?: "")
