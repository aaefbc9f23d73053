/*
 * Copies the characters into a plain String, dropping any spans.
 */
package core.data.common.text.utils

/** Text of a field as a plain string; none reads as "". */
object BookIdConverter {
    fun asString(text: CharSequence?): String = text?.toString().orEmpty()
}
