package app.common.ui.message

import app.image.showToast

/** Shows the text as a toast (nothing for null). */
fun String?.showMessage() = showToast()
