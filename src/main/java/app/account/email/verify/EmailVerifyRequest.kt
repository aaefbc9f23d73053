/*
 * Turns a failed email-verify request's message into a toast.
 */
package app.account.email.verify

import app.image.showToast

/** Shows a failed request's message as a toast. */
object EmailVerifyRequest {
    fun showError(message: String?) = message.showToast()
}
