package app.util

/** The text of an input, empty when it has none. */
fun textOf(text: CharSequence?): CharSequence = text ?: ""

/** The text of an input as a String, empty when it has none. */
fun toText(text: CharSequence?): String = textOf(text).toString()
