/*
 * Offers the same email check twice: Validator.isValid as a static call for Java, and isEmail as a
 * top-level function.
 */
package app.util

import app.util.text.StringUtils

/** The email check (StringUtils.isEmail) under the name the login page's submit listener uses. */
object Validator {
    @JvmStatic
    fun isValid(email: CharSequence?): Boolean = StringUtils.isEmail(email)
}

/** Whether the text is an email address (StringUtils.isEmail), as the login page checks its field. */
fun isEmail(text: CharSequence?): Boolean = StringUtils.isEmail(text)
