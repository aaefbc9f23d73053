/*
 * Gives Java callers a static call to app.image.showToast.
 */
package app.util

/** Shows a message as a toast (app.image.showToast), as the login requests name it. */
object ToastUtil {
    @JvmStatic
    fun showToast(message: String?) = app.image.showToast(message)
}
