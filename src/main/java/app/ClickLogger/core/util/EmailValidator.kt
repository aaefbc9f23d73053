/*
 * Delegates email checks to StringUtils.isEmail, exposed statically to Java through @JvmStatic.
 */
package app.ClickLogger.core.util

import app.util.text.StringUtils

/** The email check (StringUtils.isEmail) under the name the email login page's submit listener uses. */
object EmailValidator {
    @JvmStatic
    fun isValidEmail(email: CharSequence?): Boolean = StringUtils.isEmail(email)
}
