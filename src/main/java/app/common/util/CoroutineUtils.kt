package app.common.util

import common.ext.openWeb

/** Opens [url] in the app's web page (route /profile/web), titled [title]. */
fun openWebPage(url: String, title: String) = openWeb(url, title)
