/*
 * Null-safe text helpers: toText maps null to an empty string, and isEmail uses blankj's
 * RegexUtils email pattern.
 */
package app.util.text

import com.blankj.utilcode.util.RegexUtils

/** The login forms' text checks: an input's text, and whether it is an email address. */
object StringUtils {
    /** The input's text, empty when it has none. */
    @JvmStatic
    fun toText(text: CharSequence?): String = text?.toString() ?: ""

    @JvmStatic
    fun isEmail(text: CharSequence?): Boolean = RegexUtils.isEmail(text)
}
