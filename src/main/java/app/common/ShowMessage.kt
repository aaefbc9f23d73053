package app.common

import app.image.showToast

/** Shows [message] as a toast (none for blank text). */
fun showMessage(message: String?) = showToast(message)
