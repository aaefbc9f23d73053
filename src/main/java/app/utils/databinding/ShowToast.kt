package app.utils.databinding

/** A short toast of [message], under the package the web-to-app provider imports it from. */
fun showToast(message: String?) = app.image.showToast(message)
