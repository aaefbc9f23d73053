/*
 * Gives Java callers a static toText that forwards to StringUtils.toText.
 */
package app.text.util.convert

import app.util.text.StringUtils

/** An input's text (StringUtils.toText) under the name the email login page's submit listener uses. */
object TextConverter {
    @JvmStatic
    fun toText(text: CharSequence?): String = StringUtils.toText(text)
}
