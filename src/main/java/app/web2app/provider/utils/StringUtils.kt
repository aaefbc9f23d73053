/*
 * Null-safe text reading and email format checks for the user-info form.
 */
package app.web2app.provider.utils

import com.blankj.utilcode.util.RegexUtils

/** The user-info form's text checks. */
object StringUtils {
    /**
     * A null input yields an empty string, not "null".
     */
    @JvmStatic
    fun toText(text: CharSequence?): String = text?.toString() ?: ""

    @JvmStatic
    fun isEmail(text: String): Boolean = RegexUtils.isEmail(text)
}
